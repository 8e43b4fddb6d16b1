/*
 * Checks that a MySetting subclass writes each of its five value types to the preferences file it
 * names, reads each one back, and can empty that file. The nested subclass exists only to pass a
 * known file name through the two-argument onCreate.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySettingTest {

	public static class Prefs extends MySetting {
		@Override
		protected void onCreate(Bundle b) {
			// A fixed name lets the test open the same SharedPreferences file directly.
			onCreate(b, "test_prefs");
		}
	}

	@Test
	public void savesReadsAndDeletesInItsFile() {
		Prefs s = Robolectric.buildActivity(Prefs.class).create().get();
		s.saveStringData("s", "abc");
		s.saveIntData("i", 7);
		// 1L << 40 does not fit in an int, so reading it back intact shows the long is stored as a
		// long.
		s.saveLongData("l", 1L << 40);
		s.saveFloatData("f", 2.5f);
		s.saveBooleanData("b", true);
		assertEquals("abc", s.readStringData("s"));
		assertEquals(7, s.readIntData("i"));
		assertEquals(1L << 40, s.readLongData("l"));
		assertEquals(2.5f, s.readFloatData("f"), 0);
		assertTrue(s.readBooleanData("b"));
		// Reading the named file directly shows that the values went into that file.
		SharedPreferences file = s.getSharedPreferences("test_prefs", Context.MODE_PRIVATE);
		assertEquals("abc", file.getString("s", null));
		assertEquals(7, file.getInt("i", 0));
		assertEquals(1L << 40, file.getLong("l", 0));
		assertEquals(2.5f, file.getFloat("f", 0), 0);
		assertTrue(file.getBoolean("b", false));
		// After allDeletePrefData the file must hold no keys at all.
		s.allDeletePrefData();
		assertTrue(file.getAll().isEmpty());
	}
}
