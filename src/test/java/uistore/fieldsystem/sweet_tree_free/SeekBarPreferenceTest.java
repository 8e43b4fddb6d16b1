/*
 * Drives a SeekBarPreference through its dialog under Robolectric. open stores a value, builds the
 * preference with key kankaku and max 30, clicks it and finds the dialog's SeekBar. The tests then
 * move the bar, read the label next to it and press a dialog button. They check that the label
 * shows progress plus 60, that a move is written to the preferences before any button is pressed,
 * and that Cancel writes the earlier stored value back.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekBarPreferenceTest {

	/**
	 * An empty PreferenceActivity, so Robolectric has a host activity for the preference screen.
	 */
	public static class Screen extends PreferenceActivity {
	}

	SeekBarPreference pref;
	SeekBar bar;

	// Puts a "kankaku" SeekBarPreference on a screen, taps it and finds the dialog's bar.
	SharedPreferences open(int stored) {
		PreferenceActivity a = Robolectric.buildActivity(Screen.class).create().get();
		SharedPreferences sp = a.getPreferenceManager().getSharedPreferences();
		// Written before the preference exists so the dialog opens on this value; commit keeps the
		// write synchronous.
		sp.edit().putInt("kankaku", stored).commit();
		pref = new SeekBarPreference(a, Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "kankaku")
				.addAttribute(android.R.attr.max, "30").build());
		PreferenceScreen screen = a.getPreferenceManager().createPreferenceScreen(a);
		screen.addPreference(pref);
		a.setPreferenceScreen(screen);
		// Clicking item 0 of the screen shows the preference's dialog, so pref.getDialog() is
		// non-null on the next line.
		screen.onItemClick(null, null, 0, 0);
		bar = find(pref.getDialog().getWindow().getDecorView());
		return sp;
	}

	/**
	 * Depth-first search of the view tree: it returns the first SeekBar found, or null when the
	 * tree has none.
	 */
	static SeekBar find(View v) {
		if (v instanceof SeekBar) return (SeekBar) v;
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
			SeekBar s = find(((ViewGroup) v).getChildAt(i));
			if (s != null) return s;
		}
		return null;
	}

	String shown() {
		// Relies on the label being the first child of the layout that holds the bar.
		return ((TextView) ((ViewGroup) bar.getParent()).getChildAt(0)).getText().toString();
	}

	void press(int which) {
		((AlertDialog) pref.getDialog()).getButton(which).performClick();
		// Dialog button clicks post their handling to the main looper, and idling runs it before
		// the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void dragShowsPositionPlus60AndOkKeepsIt() {
		SharedPreferences sp = open(10);
		// Stored 10 + 60 = 70; after setProgress(20) the label reads 80.
		assertEquals("70", shown());
		bar.setProgress(20);
		assertEquals("80", shown());
		assertEquals(20, sp.getInt("kankaku", -1));
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(20, sp.getInt("kankaku", -1));
		assertEquals(20, pref.getProgress());
	}

	@Test
	public void cancelRestoresStoredValue() {
		// Stored above the bar's max (30): an in-range value comes back anyway through the bar's
		// own onProgressChanged when onDialogClosed resets it; this one only via persistInt(mValue).
		SharedPreferences sp = open(50);
		bar.setProgress(20);
		assertEquals(20, sp.getInt("kankaku", -1));
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(50, sp.getInt("kankaku", -1));
	}
}
