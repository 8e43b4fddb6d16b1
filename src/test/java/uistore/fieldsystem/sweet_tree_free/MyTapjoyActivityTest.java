/*
 * Walks MyTapjoyActivity through the points flow using the Tapjoy test hook. The stored balance
 * shows until the refresh answers, and at 0 points the paid button is off. With 100 points a click
 * stores tapjoy_on0, turns the button off and removes the free version's notice. The explanation
 * screen it then opens closes with its own button. A failed refresh keeps the stored balance and
 * shows the failure text.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tapjoy.TapjoyConnect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import glstub.RecordingGL;
import jp.co.teltetia.billing.BillingPreferencesEdit;
import jp.co.teltetia.real3d_livewallpaper_lib.WallpaperHost;

@RunWith(RobolectricTestRunner.class)
public class MyTapjoyActivityTest {
	SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		// On a device the wallpaper service loads Main (which sets SHARED_PREFS_NAME) first.
		Class.forName(Main.class.getName());
		TapjoyConnect.getTapjoyConnectInstance().setTapPointsForTest(0, false);
		BillingPreferencesEdit.setProductIdStatusForTest("subscriptions001", false);
		// Zero points, no refresh failure, no subscription and a cleared freeVerFlg put each test
		// in the free state.
		Main.freeVerFlg = false;
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Main.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	@Test
	public void earnedPointsUnlockPaidVersion() throws Exception {
		// Starting the wallpaper posts the free version's notice, which the unlock must later
		// remove.
		WallpaperHost.start(Main.class, false, new RecordingGL());
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertNotNull(shadowOf(nm).getNotification(R.string.app_name));

		// The stored balance shows until the refresh answers 0: too few points.
		prefs.edit().putInt("tapjoy_point", 30).commit();
		// create alone, before the looper runs, shows the balance read from preferences.
		MyTapjoyActivity a = Robolectric.buildActivity(MyTapjoyActivity.class).create().get();
		assertEquals("Your points: 30 pt", text(a, R.id.tj_nowTapjoyPoint));
		// Running the looper delivers the refresh's answer of 0.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Your points: 0 pt", text(a, R.id.tj_nowTapjoyPoint));
		// With 0 points the paid button is off.
		assertFalse(a.findViewById(R.id.button_paid0).isEnabled());
		// The Tapjoy button finishes this screen.
		a.findViewById(R.id.button_tapjoy).performClick();
		assertTrue(a.isFinishing());

		// Back from the offer wall with 100 points.
		TapjoyConnect.getTapjoyConnectInstance().setTapPointsForTest(100, false);
		// setupActivity runs the full start, and idle then delivers the 100-point answer.
		a = Robolectric.setupActivity(MyTapjoyActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		Button paid = (Button) a.findViewById(R.id.button_paid0);
		assertTrue(paid.isEnabled());
		paid.performClick();
		// The unlock is stored under tapjoy_on0, the key that switches the wallpaper to the paid
		// version.
		assertTrue(prefs.getBoolean("tapjoy_on0", false));
		assertFalse(paid.isEnabled());
		assertNull(shadowOf(nm).getNotification(R.string.app_name));

		// The explanation opens, and its button closes it.
		clickLast(a);
		// The last button of the points screen opens MyTapjoyExpActivity.
		Intent exp = shadowOf(a).getNextStartedActivity();
		assertEquals(MyTapjoyExpActivity.class.getName(), exp.getComponent().getClassName());
		Activity e = Robolectric.buildActivity(MyTapjoyExpActivity.class, exp).setup().get();
		clickLast(e);
		assertTrue(e.isFinishing());
	}

	@Test
	public void failedRefreshKeepsStoredBalanceAndSaysSo() {
		prefs.edit().putInt("tapjoy_point", 120).commit();
		// Passing true makes the refresh fail.
		TapjoyConnect.getTapjoyConnectInstance().setTapPointsForTest(0, true);
		MyTapjoyActivity a = Robolectric.setupActivity(MyTapjoyActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		// The failure text shows, and the balance stays at the stored 120.
		assertEquals(a.getString(R.string.tapjoy_act_result_false), text(a, R.id.tj_TapjoyResult));
		assertEquals("Your points: 120 pt", text(a, R.id.tj_nowTapjoyPoint));
	}

	// The layouts' last button (the explanation / close button) has no id.
	static void clickLast(Activity a) {
		// The first child of the content view is the layout root. Its last child is the button to
		// click.
		ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		root.getChildAt(root.getChildCount() - 1).performClick();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
