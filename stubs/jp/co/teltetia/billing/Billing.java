// Stand-in for the maker's billing library's purchase screen (billing is not rebuilt here): it
// buys nothing and finishes.
package jp.co.teltetia.billing;

import android.app.Activity;
import android.os.Bundle;

public class Billing extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
