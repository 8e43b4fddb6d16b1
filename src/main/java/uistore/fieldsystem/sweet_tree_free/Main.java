/*
 * Builds a scene on the shared wallpaper engine: background, clouds, a tree, hanging items that
 * sway, animals that cycle frames, and a three-part figure swinging from one support point.
 * startAction checks the paid state, reads the background and girl choices, and creates sprites in
 * drawing order. For the free version it also registers a receiver once and posts a notification.
 * roopAction positions every sprite each frame in the 1024 base, and put adds v.scrollX to sprites
 * with move type 1.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

import jp.co.teltetia.analytics.MyHTTPCheckIntentService;
import jp.co.teltetia.billing.BillingPreferencesEdit;

/**
 * 壁紙サービス：木にお菓子が下がり、ブランコの女の子と動物たちのいる景色
 */
public class Main extends CustomAction {

	static {
		SHARED_PREFS_NAME = "sweet_tree_free_settings";
	}

	@Override
	public Engine onCreateEngine() {
		return new MainEngine(this);
	}

	class MainEngine extends CustomEngine {
		// 配置（1024基準）
		static final int TREE_X = 192, TREE_Y = 64;
		static final int SWING_Y = 460;		// ブランコの支点のy（xはv.girl_x）
		static final int ROPE = 200;		// 支点から女の子の頭まで
		static final float PUSH = 2f;		// タップでブランコを押す速さ
		final int[] OKASHI_X = { 260, 360, 460, 560, 660, 300, 420, 540, 640 };
		final int[] OKASHI_Y = { 360, 400, 380, 420, 360, 480, 520, 500, 470 };
		final String[] ANIMAL = { "rabbit", "bird", "cho", "risu", "sheep", "kinoko", "subako" };
		final int[] ANIMAL_X = { 100, 800, 700, 600, 800, 60, 480 };
		final int[] ANIMAL_Y = { 860, 150, 600, 300, 860, 940, 250 };
		final ArrayList<ArrayList<Integer>> animalList = new ArrayList<ArrayList<Integer>>();
		final int[] animalFrame = new int[ANIMAL.length];
		boolean receiverFlg = false;

		public MainEngine(Context c) {
			super(c);
			animalList.addAll(Arrays.asList(v.List_rabbit, v.List_bird, v.List_cho, v.List_risu, v.List_sheep, v.List_kinoko, v.List_subako));
			// Clouds start 130 apart, with heights cycling 30, 80, 130 and speeds growing by 0.25:
			// cloud 2 starts at (260, 130) and moves 1.0 per frame.
			for (int i = 0; i < v.kumo_all; i++) {
				v.kumo_px[i] = i * 130;
				v.kumo_py[i] = 30 + (i % 3) * 50;
				v.kumo_speed[i] = 0.5f + 0.25f * i;
			}
			// OKASHI_X and OKASHI_Y hold nine places, so v.f_okashi_all may be at most 9; each
			// item's starting angle cycles through v.tim.
			for (int i = 0; i < v.f_okashi_all; i++) {
				v.f_okashi_px[i] = OKASHI_X[i];
				v.f_okashi_py[i] = OKASHI_Y[i];
				v.okashi_roat2[i][0] = v.tim[i % v.tim.length];
			}
		}

		//◆初回実行：有料版の確認、設定の読み込み、スプライト作成
		@Override
		public void startAction(GL10 gl) {
			super.startAction(gl);

			// 有料版購入確認（Setting.onResumeと同じ）
			SharedPreferences prefs = getSharedPreferences(prefName(), MODE_PRIVATE);
			BillingPreferencesEdit bpe = new BillingPreferencesEdit(getApplicationContext());
			// Paid when the subscription product is recorded; otherwise the boolean preference
			// alone decides, and a missing value means free.
			if (bpe.readProductIdStatus("subscriptions001")) {
				freeVerFlg = false;
			} else {
				freeVerFlg = !prefs.getBoolean("tapjoy_on0", false);
			}
			trialFlg = freeVerFlg;

			// 背景・女の子（選べるのは有料版だけ、無料版は最初のもの）
			String[] values = getResources().getStringArray(R.array.values);
			String[] valuesGirl = getResources().getStringArray(R.array.values_girl);
			// The paid version maps the saved string to its position in the values array and
			// defaults to the first entry when nothing is saved.
			v.mBg_SetId = freeVerFlg ? 0 : Arrays.asList(values).indexOf(prefs.getString(getString(R.string.preference_key), values[0]));
			v.mBg_ResId = v.List_bg.get(v.mBg_SetId);
			v.girl_SetId = freeVerFlg ? 0 : Arrays.asList(valuesGirl).indexOf(prefs.getString(getString(R.string.preference_girl), valuesGirl[0]));
			v.girl_ResId = v.List_girl.get(v.girl_SetId);

			// スプライト（作った順に描く）
			setSprite("bg", v.mBg_ResId, 1);
			for (int i = 0; i < v.kumo_all; i++) {
				setSprite("kumo" + i, v.List_kumo.get(i), 0);
			}
			setSprite("tree", R.drawable.tree_big, 1);
			// A base point at the top centre makes each item rotate about the point it hangs from.
			for (int i = 0; i < v.f_okashi_all; i++) {
				setSprite("okashi" + i, v.List_f_okashi.get(i), 1);
				get("okashi" + i).setBasePoint(get("okashi" + i).getWidth() / 2, 0);
			}
			for (int i = 0; i < ANIMAL.length; i++) {
				setSprite(ANIMAL[i], animalList.get(i).get(animalFrame[i]), 1);
			}
			setSprite("girl", v.girl_ResId, 1);
			hang("girl", ROPE);
			setSprite("leg", v.List_leg.get(v.girl_SetId), 1);
			// Legs hang below the girl's image: a girl 150 high gives a base point 350 above the
			// legs' top, so both swing about the same support.
			hang("leg", ROPE + (int) get("girl").getHeight());
			setSprite("hair", v.List_hair.get(v.girl_SetId), 1);
			hang("hair", ROPE);

			if (freeVerFlg) {
				// 無料版：バナー用レシーバー（1回だけ）と通知
				if (!receiverFlg) {
					// receiverFlg stops later restarts from registering the receiver twice;
					// onDestroy unregisters it.
					registerReceiver(ReceiverSC, new IntentFilter(getPackageName() + MyHTTPCheckIntentService.ACTION));
					receiverFlg = true;
				}
				Intent intent = new Intent(getApplicationContext(), FreeVerDialog.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Posted under a fixed id each time, so a restart replaces the earlier
				// notification rather than adding another.
				Notification n = new Notification.Builder(getApplicationContext())
						.setSmallIcon(R.drawable.icon)
						.setContentTitle(getString(R.string.trial_title))
						.setContentText(getString(R.string.trial_message))
						.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, intent, 0))
						.build();
				((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(R.string.app_name, n);
			}
		}

		//◆サーフェスが変更された場合
		@Override
		public void reStartAction(int x, int y) {
			viewsizeAdjust(x, y);
		}

		//◆描画ごとに実行
		@Override
		public void roopAction(long beforTime, long newTime, float OffsetX, float OffsetY) {
			super.roopAction(beforTime, newTime, OffsetX, OffsetY);
			if (!isPreview()) {
				// Example: v.mOffset 0.5, v.mSetX 1400 and v.mWidth 1024 give round(-0.5 * 376) =
				// -188; in preview, scrollX keeps its last value.
				v.scrollX = Math.round(-v.mOffset*(v.mSetX - v.mWidth));
			}

			put("bg", 0, 0);
			get("bg").nowScaleX = v.mAdjustX2;	// 1024幅より広い画面では背景を横いっぱいに
			put("tree", TREE_X, TREE_Y);

			// 雲：スクロールせずに流れ、右に出たら左から戻る
			for (int i = 0; i < v.kumo_all; i++) {
				v.kumo_px[i] += v.kumo_speed[i];
				// A cloud that moves past v.mWidth restarts at minus its own width, just off the
				// left edge.
				if (v.kumo_px[i] > v.mWidth) {
					v.kumo_px[i] = -get("kumo" + i).getWidth();
				}
				put("kumo" + i, v.kumo_px[i], v.kumo_py[i]);
			}

			// お菓子の揺れ
			furiko_animation.furikoo(v.okashi_roat2);
			for (int i = 0; i < v.f_okashi_all; i++) {
				put("okashi" + i, v.f_okashi_px[i], v.f_okashi_py[i]);
				get("okashi" + i).nowDegrees = v.okashi_roat2[i][0];
			}

			// ブランコ：女の子と髪と足が支点のまわりに揺れる
			furiko_animation.furiko(v.girl_roat);
			for (String key : new String[]{ "girl", "leg", "hair" }) {
				// Subtracting the base point puts the pivot at (v.girl_x, SWING_Y) plus the
				// scroll; for the girl, base point y -200 gives nowY 660, so her top is 200 below
				// the support.
				put(key, v.girl_x - get(key).getBasePointX(), SWING_Y - get(key).getBasePointY());
				get(key).nowDegrees = v.girl_roat[0];
			}

			// 動物のコマ送り
			for (int i = 0; i < ANIMAL.length; i++) {
				// setSprite replaces the sprite object to change its image while the map keeps its
				// draw position; put runs afterwards because the new sprite starts at 0, 0.
				animalFrame[i] = (animalFrame[i] + 1) % animalList.get(i).size();
				setSprite(ANIMAL[i], animalList.get(i).get(animalFrame[i]), 1);
				put(ANIMAL[i], ANIMAL_X[i], ANIMAL_Y[i]);
			}
		}

		//◆女の子をタップするとブランコを押す
		@Override
		public void onTouchEvent(MotionEvent e) {
			super.onTouchEvent(e);
			if (e.getAction() == MotionEvent.ACTION_DOWN && isTouchCustom("girl", (int) e.getX(), (int) e.getY(), 0, 0, 0, 0)) {
				// Pushes in the direction v.girl_roat[2] already has: it adds 2 when the value is
				// zero or positive and subtracts 2 when it is negative.
				v.girl_roat[2] += (v.girl_roat[2] < 0) ? -PUSH : PUSH;
			}
		}

		//◆表示されるたびにレビュー用Dialogを数える（無料版）
		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible && freeVerFlg) {
				startDialog(true);
			}
		}

		@Override
		public void onDestroy() {
			// Unregistering before super.onDestroy keeps the receiver from outliving the engine;
			// clearing the flag makes a second call do nothing.
			if (receiverFlg) {
				unregisterReceiver(ReceiverSC);
				receiverFlg = false;
			}
			super.onDestroy();
		}

		//◆画像つきスプライト（moveType 1：スクロールする）
		private void setSprite(String key, int resId, int moveType) {
			set(key, resId);
			get(key).setMoveType(moveType);
		}

		//◆支点(v.girl_x, SWING_Y)からdrop下に吊るす：基点を支点に合わせる
		private void hang(String key, int drop) {
			get(key).setBasePoint(get(key).getWidth() / 2, -drop);
		}

		//◆位置（スクロールするものはv.scrollXを足す）
		private void put(String key, float x, float y) {
			get(key).nowX = x + (get(key).getMoveTypeX() == 1 ? v.scrollX : 0);
			get(key).nowY = y;
		}
	}
}
