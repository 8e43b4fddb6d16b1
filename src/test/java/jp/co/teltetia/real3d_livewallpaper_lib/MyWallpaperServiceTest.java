/*
 * Drives Main's wallpaper engine through WallpaperHost on the default 480x800 surface. The first
 * test adds a sprite with no drawable: it must not be drawn, yet its hit test must still follow
 * its position, size and turn. The second test changes a stored setting between two frames. The
 * next frame must rebuild the scene with another background and free the old texture.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import glstub.RecordingGL;
import uistore.fieldsystem.sweet_tree_free.Main;
import uistore.fieldsystem.sweet_tree_free.R;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperServiceTest {
	RecordingGL gl = new RecordingGL();

	@Test
	public void aSpriteWithoutADrawableIsNotDrawnAndIsTouchFollowsItsTurn() throws Exception {
		MyWallpaperService.MyEngine engine = WallpaperHost.start(Main.class, false, gl);
		// The line count of this frame is the baseline. The probe sprite must not add a draw to
		// it.
		int drawn = WallpaperHost.drawFrame(engine, gl).size();
		// The probe gets no drawable, so the next frame must draw the same number of lines.
		engine.set("probe");
		MyWallpaperService.Sprite s = engine.get("probe");
		s.nowX = 100;
		s.nowY = 100;
		s.setWidth(100);
		s.setHeight(20);
		assertEquals(drawn, WallpaperHost.drawFrame(engine, gl).size());

		// The surface shows the 1024 base at 800/1024: base (150, 105) is (117, 82) on the surface.
		assertTrue(engine.isTouch("probe", 117, 82));
		// (70, 117) on the surface is about (90, 150) in the base. That is left of the unturned
		// box, which runs from x 100 to 200 and y 100 to 120. After the turn the box spans x 80 to
		// 100 and y 100 to 200, which takes that point in.
		assertFalse(engine.isTouch("probe", 70, 117));
		s.nowDegrees = 90;	// turned about its top-left corner, it now hangs down and to the left
		assertFalse(engine.isTouch("probe", 117, 82));
		assertTrue(engine.isTouch("probe", 70, 117));
	}

	@Test
	public void aChangedSettingRestartsTheSceneOnTheNextFrame() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Loading Main sets SHARED_PREFS_NAME before the preferences are written.
		Class.forName(Main.class.getName());
		// With tapjoy_on0 set, the scene follows the stored choice. Nothing is chosen yet, so bg01
		// is drawn first, as texture 1.
		app.getSharedPreferences(Main.SHARED_PREFS_NAME, 0).edit().putBoolean("tapjoy_on0", true).commit();
		MyWallpaperService.MyEngine engine = WallpaperHost.start(Main.class, false, gl);
		List<String> frame = WallpaperHost.drawFrame(engine, gl);
		assertTrue(frame.get(0), frame.get(0).startsWith("bg (bg01) tex 1 "));

		// Only calls after this point are searched, so the glDeleteTextures found is the
		// restart's.
		int from = gl.calls.size();
		// "3" selects bg04, just as "2" gives bg03 in MainTest. The engine acts on the change at
		// its next onDrawFrame.
		app.getSharedPreferences(Main.SHARED_PREFS_NAME, 0).edit().putString(app.getString(R.string.preference_key), "3").commit();
		frame = WallpaperHost.drawFrame(engine, gl);
		assertTrue(frame.get(0), frame.get(0).startsWith("bg (bg04) "));
		assertEquals(1, ((int[]) gl.calls("glDeleteTextures", from).get(0).args[1])[0]);	// bg01's texture is freed
	}
}
