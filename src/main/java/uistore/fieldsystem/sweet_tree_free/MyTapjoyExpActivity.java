/*
 * Shows a screen explaining how to earn points, built from the tapjoy_exp_act layout, and closes
 * it when the layout's close button calls onClickClose.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * ポイント獲得方法の説明文<br>
 * <p>
 **/
public class MyTapjoyExpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		/** ポイント獲得方法に関するレイアウトファイルの読み込み表示 */
		setContentView(R.layout.tapjoy_exp_act);
	}

   	/** 閉じるボタンが押された時の処理 */
    public void onClickClose(View v) {
      	finish();
    }

}
