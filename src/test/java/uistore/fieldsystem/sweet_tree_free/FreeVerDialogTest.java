/*
 * Opens FreeVerDialog once for each button and checks what a click does. The positive and neutral
 * buttons start a view intent for their URL string. The negative button starts nothing. Every
 * click finishes the dialog activity.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FreeVerDialogTest {

	@Test
	public void paidAndDeveloperOpenTheirPagesCancelOnlyCloses() {
		int[] buttons = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE };
		// A 0 here marks the button that must open no page.
		int[] urls = { R.string.trial_url, R.string.trial_cpurl, 0 };
		for (int i = 0; i < buttons.length; i++) {
			// A new activity is set up for each button, because each click finishes the one
			// before.
			FreeVerDialog a = Robolectric.setupActivity(FreeVerDialog.class);
			ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[i]).performClick();
			// The click's work runs on the main looper, so the looper is drained before the
			// started activity is read.
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(a).getNextStartedActivity();
			if (urls[i] == 0) {
				assertNull(started);
			} else {
				assertEquals(Intent.ACTION_VIEW, started.getAction());
				assertEquals(a.getString(urls[i]), started.getDataString());
			}
			assertTrue(a.isFinishing());
		}
	}
}
