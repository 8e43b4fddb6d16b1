/*
 * Runs four frames of Main's wallpaper and prints each frame's sprite lines. Two frames are at the
 * starting offset, one follows a scroll to offset 1, and one follows a tap at the girl's drawn
 * centre. Nothing is asserted; the output is there to be read.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import glstub.RecordingGL;
import uistore.fieldsystem.sweet_tree_free.Main;

/**
 * The start (README): Main's wallpaper on a 480x800 surface through the GL stand-in, printing
 * what each frame drew. Run with: mvn -q test -Dtest=WallpaperStart
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	@Test
	public void start() throws Exception {
		RecordingGL gl = new RecordingGL();
		MyWallpaperService.MyEngine engine = WallpaperHost.start(Main.class, false, gl);
		print("frame 1 (home-screen offset 0.5)", engine, gl);
		print("frame 2", engine, gl);
		// An xOffset of 1 with a step of 0.25 is the rightmost of five home-screen pages.
		engine.onOffsetsChanged(1f, 0, 0.25f, 0, 0, 0);
		print("frame 3 (offset 1)", engine, gl);
		// centreOf takes the girl's current turn into account, so the tap lands on her even
		// mid-swing.
		int[] at = WallpaperHost.centreOf(engine, "girl");
		tap(engine, at[0], at[1]);
		print("frame 4 (after a tap on the girl at " + at[0] + ", " + at[1] + ")", engine, gl);
	}

	static void tap(MyWallpaperService.MyEngine engine, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// The tap is a single ACTION_DOWN at surface pixels; no ACTION_UP follows.
		engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	static void print(String title, MyWallpaperService.MyEngine engine, RecordingGL gl) {
		System.out.println("== " + title);
		for (String line : WallpaperHost.drawFrame(engine, gl)) {
			System.out.println("  " + line);
		}
	}
}
