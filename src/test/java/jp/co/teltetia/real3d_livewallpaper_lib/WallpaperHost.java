package jp.co.teltetia.real3d_livewallpaper_lib;

import android.service.wallpaper.WallpaperService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import glstub.RecordingGL;

/**
 * Plays the wallpaper host for the start and the tests: builds the service, creates and attaches
 * its engine, gives it a surface (480x800 unless given) through the GL stand-in, and reads back
 * what frames drew.
 */
public class WallpaperHost {

	public static MyWallpaperService.MyEngine start(Class<? extends MyWallpaperService> service, boolean preview, RecordingGL gl) throws Exception {
		return start(service, preview, gl, 480, 800);
	}

	public static MyWallpaperService.MyEngine start(Class<? extends MyWallpaperService> service, boolean preview, RecordingGL gl, int width, int height) throws Exception {
		// create() runs the service's onCreate before it makes an engine.
		MyWallpaperService s = Robolectric.buildService(service).create().get();
		MyWallpaperService.MyEngine engine = (MyWallpaperService.MyEngine) s.onCreateEngine();
		// isPreview() reads the host's connection, which only the system makes: a bare one stands in.
		Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		// allocateInstance makes the wrapper without running any constructor, so only mIsPreview
		// is set on it.
		Object wrapper = ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
		ReflectionHelpers.setField(wrapper, "mIsPreview", preview);
		// The field is declared on WallpaperService.Engine, so it is set through that class.
		ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mIWallpaperEngine", wrapper);
		// The calls come in the host's order: create, then surface created, then the surface size.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(gl.gl, null);
		engine.onSurfaceChanged(gl.gl, width, height);
		return engine;
	}

	// One frame: a line per sprite drawn, in order: key (drawable) tex N at (x, y) angle a, where
	// (x, y) is the sprite's base point on the surface.
	public static List<String> drawFrame(MyWallpaperService.MyEngine engine, RecordingGL gl) {
		// Only calls made during this frame are read.
		int from = gl.calls.size();
		engine.onDrawFrame(gl.gl);
		List<String> drawn = new ArrayList<String>();
		int tex = 0;
		// The last translate, rotate and bind before each glDrawArrays describe that draw. They
		// carry over to the next draw if a sprite sets none.
		float x = 0, y = 0, angle = 0;
		for (RecordingGL.Call c : gl.calls.subList(from, gl.calls.size())) {
			if (c.name.equals("glTranslatef")) {
				x = c.f(0);
				y = c.f(1);
			} else if (c.name.equals("glRotatef")) {
				angle = c.f(0);
			} else if (c.name.equals("glBindTexture")) {
				tex = (Integer) c.args[1];
			} else if (c.name.equals("glDrawArrays")) {
				drawn.add(String.format("%s tex %d at (%.0f, %.0f) angle %.1f", spriteOf(engine, tex), tex, x, y, angle));
			}
		}
		return drawn;
	}

	// The surface point at the centre of a sprite as drawn (turned about its base point), through
	// the projection of the view onto the surface.
	public static int[] centreOf(MyWallpaperService.MyEngine engine, String key) {
		MyWallpaperService.Sprite s = engine.get(key);
		// Converts base units to surface pixels. On a 480x800 surface this is 800/1024, so base
		// 150 lands at 117.
		float toX = engine.getUiPer() * (Integer) ReflectionHelpers.getField(engine, "surfaceWidth") / (Float) ReflectionHelpers.getField(engine, "viewWidth");
		float toY = engine.getUiPer() * (Integer) ReflectionHelpers.getField(engine, "surfaceHeight") / (Float) ReflectionHelpers.getField(engine, "viewHeight");
		// This is the offset from the base point to the sprite's centre, to be turned by
		// nowDegrees.
		double dx = s.getWidth() / 2 - s.getBasePointX(), dy = s.getHeight() / 2 - s.getBasePointY();
		double r = s.nowDegrees * Math.PI / 180;
		// Rotation gives (dx cos r - dy sin r, dx sin r + dy cos r), added to the base point's
		// place. The int cast truncates toward zero.
		return new int[] {
			(int) ((s.nowX + s.getBasePointX() + dx * Math.cos(r) - dy * Math.sin(r)) * toX),
			(int) ((s.nowY + s.getBasePointY() + dx * Math.sin(r) + dy * Math.cos(r)) * toY) };
	}

	static String spriteOf(MyWallpaperService.MyEngine engine, int tex) {
		// The first sprite whose drawable has this texture name wins. Sprites with one drawable
		// share one texture. resId 0 has no texture, and an unmatched texture prints "?".
		for (String key : engine.sprites.keySet()) {
			int resId = engine.get(key).resId;
			if (resId != 0 && engine.images.getOpenGLID(resId) == tex) {
				return key + " (" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId) + ")";
			}
		}
		return "?";
	}
}
