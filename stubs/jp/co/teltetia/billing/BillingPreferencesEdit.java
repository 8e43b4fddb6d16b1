// Stand-in for the maker's billing library (billing is not rebuilt here): every product reads as
// unpaid, unless a test's own call has set it.
package jp.co.teltetia.billing;

import android.content.Context;

import java.util.HashSet;

public class BillingPreferencesEdit {
	private static final HashSet<String> paidForTest = new HashSet<String>();

	public BillingPreferencesEdit(Context context) {
	}

	public boolean readProductIdStatus(String productId) {
		return paidForTest.contains(productId);
	}

	// For tests only.
	public static void setProductIdStatusForTest(String productId, boolean paid) {
		if (paid) {
			paidForTest.add(productId);
		} else {
			paidForTest.remove(productId);
		}
	}
}
