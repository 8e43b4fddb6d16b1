/*
 * Runs Main's wallpaper through WallpaperHost and checks the scene in the frames it draws. The
 * tests cover the order of sprites and their drawables, and how the background follows the
 * home-screen offset but stays centred in preview. They cover the backgrounds, notice and dialog
 * count of the free and paid versions, and the girl's swing, which reacts only to taps on her.
 * They also cover how the background is scaled on surfaces taller or wider than the 1024 base.
 * setUp stores background choice "2" and girl choice "1", which the paid test sees as bg03 and
 * girl02.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import glstub.RecordingGL;
import jp.co.teltetia.billing.BillingPreferencesEdit;
import jp.co.teltetia.real3d_livewallpaper_lib.MyWallpaperService.MyEngine;
import jp.co.teltetia.real3d_livewallpaper_lib.WallpaperHost;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	RecordingGL gl = new RecordingGL();
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		Class.forName(Main.class.getName());	// sets SHARED_PREFS_NAME, as the wallpaper's start does
		// No subscription means the free version, unless a test sets tapjoy_on0.
		BillingPreferencesEdit.setProductIdStatusForTest("subscriptions001", false);
		app.getSharedPreferences(Main.SHARED_PREFS_NAME, 0).edit()
				.putString(app.getString(R.string.preference_key), "2")
				.putString(app.getString(R.string.preference_girl), "1").commit();
	}

	@Test
	public void drawsTheSceneAndScrollsWithTheHomeScreen() throws Exception {
		MyEngine engine = WallpaperHost.start(Main.class, false, gl);
		List<String> frame = WallpaperHost.drawFrame(engine, gl);
		List<String> keys = new ArrayList<String>();
		// The text of each line up to " tex" is the sprite's key and drawable name.
		for (String line : frame) keys.add(line.substring(0, line.indexOf(" tex")));
		assertEquals("[bg (bg01), kumo0 (kumo01), kumo1 (kumo02), kumo2 (kumo03), kumo3 (kumo04), kumo4 (kumo05), tree (tree_big), "
				+ "okashi0 (f_okashi01), okashi1 (f_okashi02), okashi2 (f_okashi03), okashi3 (f_okashi04), okashi4 (f_okashi05), "
				+ "okashi5 (f_okashi06), okashi6 (f_okashi07), okashi7 (f_okashi08), okashi8 (f_okashi09), rabbit (rabbit02), "
				+ "bird (bird02), cho (cho02), risu (risu02), sheep (sheep02), kinoko (kinoko02), subako (subako02), "
				+ "girl (girl01), leg (leg01), hair (hair01)]", keys.toString());
		assertEquals(-160, bgX(frame));		// offset 0.5: (1024 - 614) / 2 of the 1024 base, at 800/1024
		engine.onOffsetsChanged(0f, 0, 0.25f, 0, 0, 0);
		assertEquals(0, bgX(WallpaperHost.drawFrame(engine, gl)));
		engine.onOffsetsChanged(1f, 0, 0.25f, 0, 0, 0);
		// -320 is the whole overhang of 1024 - 614 base units, scaled by 800/1024. The 614 is the
		// 480-pixel surface width in base units, since 480 x 1024 / 800 = 614.4.
		assertEquals(-320, bgX(WallpaperHost.drawFrame(engine, gl)));

		MyEngine preview = WallpaperHost.start(Main.class, true, gl);
		preview.onOffsetsChanged(0f, 0, 0.25f, 0, 0, 0);
		assertEquals(-160, bgX(WallpaperHost.drawFrame(preview, gl)));	// centred whatever the offset
	}

	@Test
	public void freeVersionShowsTheFirstBackgroundPostsTheNoticeAndCountsShows() throws Exception {
		CustomAction.CustomEngine engine = (CustomAction.CustomEngine) WallpaperHost.start(Main.class, false, gl);
		// The free version shows bg01 even though "2" is stored.
		assertEquals("bg (bg01)", WallpaperHost.drawFrame(engine, gl).get(0).substring(0, 9));
		// The free version's notice is posted under the app_name id.
		assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(R.string.app_name));
		engine.onVisibilityChanged(true);
		// One visible show of the free wallpaper counts one dialog. The paid test below counts
		// none.
		assertEquals(1, engine.dialogCount);
	}

	@Test
	public void paidVersionShowsTheChosenBackgroundAndGirl() throws Exception {
		// tapjoy_on0 turns on the paid version, so the stored choices of background and girl take
		// effect.
		app.getSharedPreferences(Main.SHARED_PREFS_NAME, 0).edit().putBoolean("tapjoy_on0", true).commit();
		CustomAction.CustomEngine engine = (CustomAction.CustomEngine) WallpaperHost.start(Main.class, false, gl);
		List<String> frame = WallpaperHost.drawFrame(engine, gl);
		assertEquals("bg (bg03)", frame.get(0).substring(0, 9));
		// Indexes 23 and 25 are girl and hair in the scene order checked by the first test.
		assertEquals("girl (girl02)", frame.get(23).substring(0, 13));
		assertEquals("hair (hair02)", frame.get(25).substring(0, 13));
		assertFalse(Main.freeVerFlg);
		assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(R.string.app_name));
		engine.onVisibilityChanged(true);
		assertEquals(0, engine.dialogCount);
	}

	@Test
	public void aTapOnTheGirlPushesTheSwingAndATapElsewhereDoesNot() throws Exception {
		CustomAction.CustomEngine engine = (CustomAction.CustomEngine) WallpaperHost.start(Main.class, false, gl);
		WallpaperHost.drawFrame(engine, gl);
		// The value of girl_roat[2] after one frame is the baseline that taps are measured
		// against.
		float speed = engine.v.girl_roat[2];
		// (470, 20) is at the top right of the 480-wide surface, away from the girl. The value
		// must stay exactly the same.
		tap(engine, 470, 20);
		assertEquals(speed, engine.v.girl_roat[2], 0f);
		int[] girl = WallpaperHost.centreOf(engine, "girl");
		tap(engine, girl[0], girl[1]);
		// With a delta of 1, the tap on the girl must change the value by more than 1.
		assertNotEquals(speed, engine.v.girl_roat[2], 1f);
	}

	@Test
	public void aSurfaceTallerThan1024StretchesTheSceneToItsHeightAndStillTakesTaps() throws Exception {
		// The 1280 height is taller than the 1024 base.
		CustomAction.CustomEngine engine = (CustomAction.CustomEngine) WallpaperHost.start(Main.class, false, gl, 720, 1280);
		engine.onOffsetsChanged(0f, 0, 0.25f, 0, 0, 0);
		// The base becomes 1280 surface pixels tall but stays 1024 wide. That leaves 304 pixels
		// past the 720 width, and offset 1 shifts the base left by all of them.
		assertEquals("[0, 0, 1024, 1280]", bgOnSurface(engine, 720, 1280));
		engine.onOffsetsChanged(1f, 0, 0.25f, 0, 0, 0);
		assertEquals("[-304, 0, 720, 1280]", bgOnSurface(engine, 720, 1280));
		float speed = engine.v.girl_roat[2];
		tap(engine, 700, 20);
		assertEquals(speed, engine.v.girl_roat[2], 0f);
		int[] girl = WallpaperHost.centreOf(engine, "girl");
		tap(engine, girl[0], girl[1]);
		assertNotEquals(speed, engine.v.girl_roat[2], 1f);
	}

	@Test
	public void aSurfaceWiderThan1024StretchesTheBackgroundAcrossIt() throws Exception {
		CustomAction.CustomEngine engine = (CustomAction.CustomEngine) WallpaperHost.start(Main.class, false, gl, 1280, 800);
		for (float offset : new float[] { 0f, 1f }) {
			engine.onOffsetsChanged(offset, 0, 0.25f, 0, 0, 0);
			// At 1280 wide nothing hangs over, so both ends of the offset range give the same
			// full-surface rectangle.
			assertEquals("[0, 0, 1280, 800]", bgOnSurface(engine, 1280, 800));
		}
	}

	static void tap(MyEngine engine, int x, int y) {
		long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	// The background (the 1024 base) on a w x h surface after one frame, as [left, top, right,
	// bottom]: its move and scale in the view, through the projection glOrthof(0, view w, view h, 0).
	String bgOnSurface(MyEngine engine, int w, int h) {
		List<RecordingGL.Call> ortho = gl.calls("glOrthof", 0);
		// The last glOrthof carries the view size. Its f(1) is the right edge, or view width, and
		// its f(2) is the bottom edge, or view height, as in glOrthof(0, w, h, 0).
		float toX = w / ortho.get(ortho.size() - 1).f(1), toY = h / ortho.get(ortho.size() - 1).f(2);
		int from = gl.calls.size();
		engine.onDrawFrame(gl.gl);
		// The background is drawn first, so the frame's first glTranslatef and glScalef are its
		// own.
		RecordingGL.Call move = gl.calls("glTranslatef", from).get(0), scale = gl.calls("glScalef", from).get(0);
		// Right and bottom add the scaled 1024 base to the move. On 720x1280 at offset 1 that
		// gives -304 + 1024 = 720.
		return Arrays.toString(new int[] { Math.round(move.f(0) * toX), Math.round(move.f(1) * toY),
				Math.round((move.f(0) + 1024 * scale.f(0)) * toX), Math.round((move.f(1) + 1024 * scale.f(1)) * toY) });
	}

	// The background's x on the surface, from "bg (bg01) tex 1 at (x, y) ...".
	static int bgX(List<String> frame) {
		String line = frame.get(0);
		// Takes the text between "at (" and the next comma, so "at (-160, 0)" gives -160.
		return Integer.parseInt(line.substring(line.indexOf("at (") + 4, line.indexOf(",", line.indexOf("at ("))));
	}
}
