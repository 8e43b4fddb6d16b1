/*
 * Opens the Setting activity under Robolectric and flattens its preference tree into the list of
 * what each entry opens, to check which entries appear in each unlock state. setUp clears the
 * subscription and the free-version flag. One test turns on the subscription and another sets
 * tapjoy_on0, each followed by pause and resume before the list is read again.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import jp.co.teltetia.billing.BillingPreferencesEdit;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	@Before
	public void setUp() throws Exception {
		// On a device the wallpaper service loads Main (which sets SHARED_PREFS_NAME) first.
		Class.forName(Main.class.getName());
		// The paid set in BillingPreferencesEdit is static and outlives each test, so it is
		// cleared here to stop one test's purchase from leaking into the next.
		BillingPreferencesEdit.setProductIdStatusForTest("subscriptions001", false);
		Main.freeVerFlg = false;
	}

	@Test
	public void freeShowsPointsAndTrialEntries() {
		Setting s = Robolectric.setupActivity(Setting.class);
		assertEquals("[" + MyTapjoyActivity.class.getName() + ", " + FreeVerDialog.class.getName() + "]", entries(s).toString());
	}

	@Test
	public void subscriptionOrPointsUnlockBackgroundAndGirlLists() {
		ActivityController<Setting> c = Robolectric.buildActivity(Setting.class).setup();
		BillingPreferencesEdit.setProductIdStatusForTest("subscriptions001", true);
		// In the unlocked state, FreeVerDialog is replaced by the two ListPreference keys.
		c.pause().resume();
		String unlocked = "[" + MyTapjoyActivity.class.getName() + ", " + c.get().getString(R.string.preference_key) + ", " + c.get().getString(R.string.preference_girl) + "]";
		assertEquals(unlocked, entries(c.get()).toString());

		// With the subscription removed again, only the tapjoy_on0 flag in Main's preferences file
		// can unlock the same entries.
		BillingPreferencesEdit.setProductIdStatusForTest("subscriptions001", false);
		c.get().getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("tapjoy_on0", true).commit();
		c.pause().resume();
		assertEquals(unlocked, entries(c.get()).toString());
	}

	// Each shown entry: the activity it opens, or the key of a ListPreference.
	static List<String> entries(Setting s) {
		List<String> out = new ArrayList<String>();
		collect(s.getPreferenceScreen(), out);
		return out;
	}

	static void collect(PreferenceGroup g, List<String> out) {
		for (int i = 0; i < g.getPreferenceCount(); i++) {
			Preference p = g.getPreference(i);
			// Groups are walked recursively, so the list holds only leaves, in display order.
			if (p instanceof PreferenceGroup) {
				collect((PreferenceGroup) p, out);
			} else if (p instanceof ListPreference) {
				out.add(p.getKey());
			} else {
				// Requires every other leaf to carry an intent with an explicit component.
				out.add(p.getIntent().getComponent().getClassName());
			}
		}
	}
}
