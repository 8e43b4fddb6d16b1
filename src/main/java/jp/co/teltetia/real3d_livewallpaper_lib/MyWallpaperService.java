/*
 * Runs a live wallpaper whose engine is also the renderer of a GLSurfaceView drawing onto the
 * wallpaper surface. Subclasses create sprites in startAction, react to size changes in
 * reStartAction and move sprites in roopAction each frame. After roopAction, every sprite that has
 * an image is drawn in creation order. A preference change only sets a volatile flag; the next
 * onDrawFrame, on the GL thread, deletes loaded textures, clears the sprites and calls startAction
 * again.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.HashSet;
import java.util.LinkedHashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL live wallpaper: each engine draws its sprites through a GLSurfaceView on the wallpaper's
 * surface. Sprite positions and sizes are in a 1024 base; getUiPer() scales them to the surface.
 */
public abstract class MyWallpaperService extends WallpaperService {

	/**
	 * スプライト：(nowX, nowY)は左上の位置、基点（BasePoint）は左上からの距離で拡大・回転の中心
	 */
	public static class Sprite {
		public float nowX = 0, nowY = 0;
		public float nowScaleX = 1, nowScaleY = 1;
		public float nowDegrees = 0;
		private float width = 0, height = 0;
		private float basePointX = 0, basePointY = 0;
		private int moveTypeX = 0;	// 1：ホーム画面のスクロールでx方向に動く（位置に足すのは呼び出し側）
		int resId = 0;				// 0：画像なし（描画しない）

		public void setWidth(float w) { width = w; }
		public float getWidth() { return width; }
		public void setHeight(float h) { height = h; }
		public float getHeight() { return height; }
		public void setBasePoint(float x, float y) { basePointX = x; basePointY = y; }
		public float getBasePointX() { return basePointX; }
		public float getBasePointY() { return basePointY; }
		public void setMoveType(int type) { moveTypeX = type; }
		public int getMoveTypeX() { return moveTypeX; }
	}
	//----------------------------------------------------------------------------------------------//


	public abstract class MyEngine extends Engine implements GLSurfaceView.Renderer, SharedPreferences.OnSharedPreferenceChangeListener {
		private Context context;
		private WallpaperGLSurfaceView glView = null;
		private SharedPreferences prefs = null;
		MyContentImages images = null;
		/**
		 * A key that is put again keeps its first insertion position, so re-creating a sprite with
		 * set does not change where it is drawn; changes and the draw loop lock on this map.
		 */
		final LinkedHashMap < String, Sprite > sprites = new LinkedHashMap < String, Sprite >();	//描画順
		/**
		 * Resource ids handed to images since the last surface creation or restart; each texture
		 * is added once and deleted on restart.
		 */
		private HashSet < Integer > loaded = new HashSet < Integer >();	//読み込み済みのリソースID
		private volatile boolean restartFlg = false;
		private long beforeTime = 0;
		private float offsetX = 0.5f, offsetY = 0.5f;
		private float previewX = 0.5f;
		private int surfaceWidth = 0, surfaceHeight = 0;
		private float viewWidth = 0, viewHeight = 0, viewPer = 0;
		private float uiPer = 1.0f;
		private float[] bgColor = new float[]{ 0, 0, 0, 1 };

		public MyEngine(Context c) {
			super();
			context = c;
		}

		// --------------------------------------------------------------------------------------------------
		// Abstract Method
		// --------------------------------------------------------------------------------------------------
		abstract public void startAction(GL10 gl);
		abstract public void reStartAction(int width, int height);
		abstract public void roopAction(long beforeTime, long newTime, float offsetX, float offsetY);
		abstract public String prefName();

		// --------------------------------------------------------------------------------------------------
		// スプライト
		// --------------------------------------------------------------------------------------------------

		//◆作成（既にあればリセット、描画順は最初に作ったときのまま）
		public void set(String key) {
			synchronized (sprites) {
				sprites.put(key, new Sprite());
			}
		}

		//◆画像つきで作成：大きさは画像の大きさ
		public void set(String key, int resId) {
			set(key);
			// HashSet.add is true only for a new id, so a second sprite with the same image reuses
			// the texture already loaded.
			if (loaded.add(resId)) {
				images.add(resId, 0, false);
			}
			Sprite s = get(key);
			s.resId = resId;
			s.setWidth(images.getWidth(resId));
			s.setHeight(images.getHeight(resId));
		}

		public Sprite get(String key) {
			return sprites.get(key);
		}

		//◆当たり判定：画面の座標(x, y)が、描いたスプライト（位置・大きさ・拡大・回転）の中か
		public boolean isTouch(String key, int x, int y) {
			Sprite s = get(key);
			// Turns the touch pixel into 1024-base units; the view equals the surface here, so
			// only the division by uiPer changes the value. Example: uiPer 0.5 and x 60 give 120,
			// and for a sprite at nowX 100 with base point 0 that gives dx 20.
			float dx = x * viewWidth / surfaceWidth / uiPer - (s.nowX + s.basePointX);
			float dy = y * viewHeight / surfaceHeight / uiPer - (s.nowY + s.basePointY);
			// Undoes drawSprite's transform in reverse: rotate by the negative angle about the
			// base point, divide by the scale, then shift back to the sprite's top-left corner.
			double r = -s.nowDegrees * Math.PI / 180;
			double lx = (dx * Math.cos(r) - dy * Math.sin(r)) / s.nowScaleX + s.basePointX;
			double ly = (dx * Math.sin(r) + dy * Math.cos(r)) / s.nowScaleY + s.basePointY;
			return lx >= 0 && lx <= s.width && ly >= 0 && ly <= s.height;
		}

		// --------------------------------------------------------------------------------------------------
		// 表示設定
		// --------------------------------------------------------------------------------------------------

		/*
		   ◆Usage：投影するviewの大きさ（画面いっぱいに写す）
		   ◆param：viewの幅・高さ、per：z = 0の前後に取る奥行き（viewの高さに対する割合）
		 */
		public void setViewSize(int width, int height, float per) {
			viewWidth = width;
			viewHeight = height;
			viewPer = per;
		}

		//◆プレビュー中にroopActionへ渡すxオフセット
		public void setPreviewX(float x) {
			previewX = x;
		}

		//◆毎フレームのクリア色（alphaFlg：falseなら不透明）
		public void setBgColor(int color, boolean alphaFlg) {
			bgColor[0] = Color.red(color) / 255f;
			bgColor[1] = Color.green(color) / 255f;
			bgColor[2] = Color.blue(color) / 255f;
			bgColor[3] = alphaFlg ? Color.alpha(color) / 255f : 1f;
		}

		//◆画面の高さ / 1024、1024より高い画面では1.0：viewが1024の基準になり、投影が画面に広げる（画面の大きさが分かるまでは1.0）
		public float getUiPer() {
			return uiPer;
		}

		// --------------------------------------------------------------------------------------------------
		// Engine
		// --------------------------------------------------------------------------------------------------

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			glView = new WallpaperGLSurfaceView(context);
			glView.setRenderer(this);
			prefs = context.getSharedPreferences(prefName(), Context.MODE_PRIVATE);
			prefs.registerOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) {
				// The paused view draws no frames, so beforeTime keeps the last drawn time and the
				// first frame after showing again spans the whole hidden time.
				glView.onResume();
			} else {
				glView.onPause();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			offsetX = xOffset;
			offsetY = yOffset;
		}

		@Override
		public void onDestroy() {
			prefs.unregisterOnSharedPreferenceChangeListener(this);
			glView.onDestroy();
			super.onDestroy();
		}

		//◆設定が変わったら、次のフレームでstartActionをやり直す（GLスレッドで）
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			// GL work belongs on the render thread, so this listener only sets the flag and the
			// rebuild waits for onDrawFrame.
			restartFlg = true;
		}

		// --------------------------------------------------------------------------------------------------
		// Renderer
		// --------------------------------------------------------------------------------------------------

		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			// A new image store for the new surface; loaded is cleared so that set loads every
			// image again instead of relying on ids from the old store.
			images = new MyContentImages(context.getResources(), gl);
			loaded.clear();
			synchronized (sprites) {
				sprites.clear();
			}
			gl.glEnable(GL10.GL_BLEND);
			// Source factor GL_ONE expects colours already multiplied by their alpha.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			startAction(gl);
		}

		public void onSurfaceChanged(GL10 gl, int width, int height) {
			surfaceWidth = width;
			surfaceHeight = height;
			// Example: a 768-pixel-high surface gives 0.75, so y 1024 in the base lands on the
			// bottom edge; a 1920-pixel one gives 1.0.
			uiPer = Math.min(height, 1024) / 1024f;
			setViewSize(width, height, 1);
			gl.glViewport(0, 0, width, height);
			reStartAction(width, height);

			// 左上が原点、下向きがy
			gl.glMatrixMode(GL10.GL_PROJECTION);
			gl.glLoadIdentity();
			// Top and bottom are swapped so that y grows downward in surface pixels; depth runs
			// from -viewHeight*viewPer to +viewHeight*viewPer.
			gl.glOrthof(0, viewWidth, viewHeight, 0, -viewHeight * viewPer, viewHeight * viewPer);
			gl.glMatrixMode(GL10.GL_MODELVIEW);
			gl.glLoadIdentity();
		}

		public void onDrawFrame(GL10 gl) {
			if (restartFlg) {
				restartFlg = false;
				// Textures are deleted before startAction so that it loads images again with the
				// current settings; emptying loaded makes set add them anew.
				for (Integer resId : loaded) {
					images.del(resId);
				}
				loaded.clear();
				synchronized (sprites) {
					sprites.clear();
				}
				startAction(gl);
			}

			gl.glClearColor(bgColor[0], bgColor[1], bgColor[2], bgColor[3]);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

			long newTime = System.currentTimeMillis();
			// In preview, previewX replaces the launcher's x offset; beforeTime is 0 on the first
			// frame.
			roopAction(beforeTime, newTime, isPreview() ? previewX : offsetX, offsetY);
			beforeTime = newTime;

			synchronized (sprites) {
				for (Sprite s : sprites.values()) {
					if (s.resId != 0) {
						drawSprite(gl, s);
					}
				}
			}
		}

		//◆基点に移して回転・拡大してから、画像を描く
		private void drawSprite(GL10 gl, Sprite s) {
			// Quad corners relative to the base point, in the order left-top, right-top,
			// left-bottom, right-bottom.
			float l = -s.basePointX, t = -s.basePointY;
			float r = l + s.width, b = t + s.height;
			gl.glPushMatrix();
			// Example: nowX 100, base point x 25, width 50 and uiPer 0.5 put the pivot at 62.5 and
			// the left edge -25 at 62.5 - 12.5 = 50, which is 100 * 0.5.
			gl.glTranslatef((s.nowX + s.basePointX) * uiPer, (s.nowY + s.basePointY) * uiPer, 0);
			gl.glRotatef(s.nowDegrees, 0, 0, 1);
			gl.glScalef(s.nowScaleX * uiPer, s.nowScaleY * uiPer, 1);
			DrawSystem.draw(gl, new float[]{ l, t, r, t, l, b, r, b }, images.getOpenGLID(s.resId), 1);
			gl.glPopMatrix();
		}

		//◆壁紙のSurfaceに描くGLSurfaceView
		class WallpaperGLSurfaceView extends GLSurfaceView {
			WallpaperGLSurfaceView(Context c) {
				super(c);
			}

			@Override
			public SurfaceHolder getHolder() {
				// Returning the wallpaper's holder makes the GL view render into the wallpaper
				// surface rather than a surface of its own.
				return getSurfaceHolder();
			}

			public void onDestroy() {
				// The view is not added to a window here, so the engine calls this detach step
				// itself to let GLSurfaceView end its render thread.
				super.onDetachedFromWindow();
			}
		}
	}
}
