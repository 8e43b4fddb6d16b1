/*
 * Keeps the user's Tapjoy point balance in the tapjoy_point entry of the Main.SHARED_PREFS_NAME
 * preferences: the constructor reads it, and a successful point update writes it back.
 * itemArraymake loads each item's point cost from numbered string resources into item_point, which
 * stays null until it is called. Spend responses update the field only, and failure and earned
 * callbacks do nothing here.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

public class MyTapjoy implements TapjoyNotifier, TapjoySpendPointsNotifier, TapjoyEarnedPointsNotifier {
	private Context myContext;
	public String strErr;
	public int tapjoyPoint = 0;
	public int[] item_point;

    public void itemArraymake(int item_num)
    {
    	// Must be called before item_point is read. With item_num 1, it reads the resource
    	// tapjoy_act_list0_point.
    	item_point = new int[item_num];
    	itemPointSet();
    }

    private void itemPointSet()
    {
    	for(int i = 0; i < item_point.length; i++)
    	{
    		int id = myContext.getResources().getIdentifier("tapjoy_act_list" + i + "_point", "string", myContext.getPackageName());
    		// The resource text must be a decimal integer, or parseInt throws
    		// NumberFormatException.
    		item_point[i] = Integer.parseInt(myContext.getString(id));
    	}

    }

    // コンストラクタ
    public MyTapjoy(Context context){

    	myContext = context;

    	//Tapjoyポイント取得
        SharedPreferences prefs = myContext.getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    	tapjoyPoint = prefs.getInt("tapjoy_point", 0);

    }

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
        // Success clears strErr, then the new total is committed, so the next constructor call
        // starts from it.
        tapjoyPoint = pointTotal;
        strErr = "";
        //Tapjoyポイント記録
	    SharedPreferences prefs = myContext.getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("tapjoy_point", tapjoyPoint);
		editor.commit();
	}

	@Override
	public void getUpdatePointsFailed(String error) {
	}

	@Override
	public void earnedTapPoints(int amount) {}

	@Override
	public void getSpendPointsResponse(String currencyName, int pointTotal) {
		// Only the field is updated; the stored tapjoy_point stays as it was.
		tapjoyPoint = pointTotal;
	}

	@Override
	public void getSpendPointsResponseFailed(String error) {}

}
