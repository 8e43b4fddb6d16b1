/*
 * Builds the settings screen from the shared preferences file Main.SHARED_PREFS_NAME. On each
 * resume it decides whether the free or paid setup applies and records that in the static
 * Main.freeVerFlg. It then loads the matching preference XML.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import jp.co.teltetia.billing.BillingPreferencesEdit;

public class Setting extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName(Main.SHARED_PREFS_NAME);
        getListView().setScrollingCacheEnabled(false); 
    }

	@Override
	public void onResume(){
		super.onResume();

		// A fresh screen is created on every resume, so the resources added below replace the
		// previous ones instead of adding to them.
		PreferenceScreen ps = getPreferenceManager().createPreferenceScreen(this);
		setPreferenceScreen(ps);
		// 有料版購入確認
		BillingPreferencesEdit bpe = new BillingPreferencesEdit(getApplicationContext());
		if (bpe.readProductIdStatus("subscriptions001")){
			// 有料版無料キャンペーンサブスクリプション購入確認
			Main.freeVerFlg = false;
		}else{
			SharedPreferences sharedPrefs =getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
			boolean tpj0 = sharedPrefs.getBoolean("tapjoy_on0", false);
			//ポイントとの交換で有料版を手に入れていたら、無料版フラグを解除する
			if (tpj0){
				Main.freeVerFlg = false;
			}else{
				// 無料版設定
				Main.freeVerFlg = true;
			}
		}
		// Both branches load settings_tapjoy; only the second resource differs.
		if (Main.freeVerFlg){
			addPreferencesFromResource(R.xml.settings_tapjoy);
			addPreferencesFromResource(R.xml.settings_trial);
		}else{
			addPreferencesFromResource(R.xml.settings_tapjoy);
			addPreferencesFromResource(R.xml.settings);
		}
	}
   
}
