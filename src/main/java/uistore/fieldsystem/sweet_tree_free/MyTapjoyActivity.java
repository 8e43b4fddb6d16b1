/*
 * Shows the stored Tapjoy point balance, asks TapjoyConnect for a fresh total, and refreshes the
 * screen when the answer arrives. An anonymous MyTapjoy subclass stores the result, or reloads the
 * stored value and sets an error text on failure, and posts mUpdateResults to a Handler so the
 * views are updated on the UI thread. Purchase buttons are enabled when the balance covers an
 * item's cost and that item is not yet unlocked. onClickPaid unlocks item 0 by saving tapjoy_on0.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tapjoy.TapjoyConnect;

public class MyTapjoyActivity extends Activity {
    private MyTapjoy mytapjoy;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.tapjoy_act);
	    //Tapjoy作成
	    mytapjoy = new MyTapjoy(getApplicationContext()) {
	    	// The Handler is created inside onCreate, so it is bound to the main thread, and the
	    	// posted Runnable can touch views there.
	    	final Handler mHandler = new Handler();

	        @Override
			public void getUpdatePoints(String currencyName, int pointTotal) {
		        tapjoyPoint = pointTotal;
		        strErr = "";
		        //Tapjoyポイント記録
			    SharedPreferences prefs = MyTapjoyActivity.this.getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
			    SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("tapjoy_point", tapjoyPoint);
				editor.commit();

				this.mHandler.post(MyTapjoyActivity.this.mUpdateResults);
			}

			@Override
			public void getUpdatePointsFailed(String error) {
				// After a failure, the last stored balance is shown together with an error text,
				// instead of a zero.
				tapjoyPoint = getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE).getInt("tapjoy_point", 0);
		        strErr = getString(R.string.tapjoy_act_result_false);

				this.mHandler.post(MyTapjoyActivity.this.mUpdateResults);
			}
	    };

	    //リスト個数設定
	    mytapjoy.itemArraymake(1);
	    //ポイント設定アップ
	    TextView nowPoint = (TextView) findViewById(R.id.tj_nowTapjoyPoint);
	    // Shows the balance cached in preferences at once, before the asynchronous fetch finishes.
	    nowPoint.setText(getString(R.string.tapjoy_act_point_pre) + " " + mytapjoy.tapjoyPoint + getString(R.string.tapjoy_act_point));

	    //有料化ボタン可不可
	    setButtonState();

        //Tapjoyポイント取得
        TapjoyConnect.getTapjoyConnectInstance().getTapPoints(mytapjoy);

	}

    final Runnable mUpdateResults = new Runnable() {
        @Override
        public void run() {

		    //ポイント設定アップ
		    TextView tpjPoint = (TextView) findViewById(R.id.tj_nowTapjoyPoint);
		    tpjPoint.setText(getString(R.string.tapjoy_act_point_pre) + " " + mytapjoy.tapjoyPoint + getString(R.string.tapjoy_act_point));

		    //Tapjoy広告結果設定アップ
		    TextView tpjResult = (TextView) findViewById(R.id.tj_TapjoyResult);
		    tpjResult.setText(mytapjoy.strErr);

		    //有料化ボタン可不可
		    setButtonState();

        }
    };

    /**
     * Only enables buttons and never disables them. Example: with a balance of 50, a cost of 30
     * and tapjoy_on0 unset, button_paid0 is enabled.
     */
    private void setButtonState()
    {
	    //有料化ボタン可不可
	    for(int i = 0 ; i < mytapjoy.item_point.length; i++)
	    {
	    	//ポイントが足りていて、有料化されてなければボタンをクリック可にする
	    	if(mytapjoy.tapjoyPoint >= mytapjoy.item_point[i])
	    	{
	    		if(!getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE).getBoolean("tapjoy_on" + i, false))
	    		{
	    			int id = getResources().getIdentifier("button_paid" + i, "id", getPackageName());
	    			Button btnPaid = (Button) findViewById(id);
	    			btnPaid.setEnabled(true);
	    		}
	    	}
	    }

    }


    public void onClickTapjoy(View v) {
    	//Tapjoyオファーウォール表示
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
        // The offer wall is shown and this screen closes, so a balance change is seen the next
        // time the screen opens.
        finish();
    }


    public void onClickTapjoyExp(View v) {
        Intent intent = new Intent(this, MyTapjoyExpActivity.class);
        startActivity(intent);
    }

    public void onClickPaid(View v) {    	//有料化

    	SharedPreferences pref = getApplicationContext().getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

    	// Only button_paid0 is handled; for any other view, nothing is put and the commit below
    	// writes nothing new.
    	if(v.getId() == R.id.button_paid0)
    	{
			// With tapjoy_on0 set, setButtonState no longer enables this button.
			editor.putBoolean("tapjoy_on0", true);

			//通知解除
			NotificationManager nmgr = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			// Cancels the notification whose id is R.string.app_name.
			nmgr.cancel(R.string.app_name);

			//ボタン不可
			v.setEnabled(false);

    	}

		// commit() writes the preference synchronously before the method returns.
		editor.commit();
    }


}
