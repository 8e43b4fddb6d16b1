/*
 * Defines an abstract wallpaper service whose engine adds to MyEngine: frame pacing through
 * FPSManager, a screen-size fit for assets, an enlarged touch hit test and a counter that starts a
 * review service. It also drives a banner WebView held on the application object, with a script
 * bridge that turns page calls into broadcasts named from the package name. When a page load
 * fails, wv is set to null, and ReceiverSC then builds a new WebView and loads the banner again.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import jp.co.teltetia.analytics.MyAnalytics;
import jp.co.teltetia.analytics.MyFreeVerWebView;
import jp.co.teltetia.analytics.MyHTTPCheckIntentService;
import jp.co.teltetia.real3d_livewallpaper_lib.MyWallpaperService;

abstract public class CustomAction extends MyWallpaperService {

	public static final boolean chkFlg = true;
	/**
	 * Static, so all engines share it; prefName returns it, and it is null until something assigns
	 * it.
	 */
	public static String SHARED_PREFS_NAME;
	public static boolean freeVerFlg = false;


	abstract class CustomEngine extends MyEngine  {

		public Exvar v = new Exvar();     // 変数
		public getCalendar cal = new getCalendar(); // カレンダー取得
		public MyAnalytics analytics;
		PackageInfo packageInfo;
		/**
		 * Field initializers run in order, so v already exists when its mFps is read here.
		 */
		FPSManager fpsM = new FPSManager(v.mFps);

		//＜広告＞ BannerWebView
		public MyFreeVerWebView WV = null;
		//＜レビュー＞
		public boolean dialogFlg = false;
		public boolean trialFlg = false;
		public int dialogCount = 0;
		//＜Setting＞
		public boolean settingFlg = true;

		/*
		   ◆コンストラクタ
		 */
		public CustomEngine(Context c) {
			super(c);

			// The Application object is cast to MyFreeVerWebView, so an app with any other
			// Application class throws ClassCastException here.
			WV = (MyFreeVerWebView) getApplication();
		}

		public void packageInfo(){
			// Reset first so that a failed lookup leaves packageInfo null rather than a stale
			// value.
			packageInfo = null;
			try {
				packageInfo = getPackageManager().getPackageInfo(getPackageName(),
						PackageManager.GET_META_DATA
				);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		/*
		   ◆Usage：当たり判定の補正＋isTouchを実行部分
		   ◆param：キー名 タッチ座標x・y 補正座標x・y 補正幅x・y
		 */
		public boolean isTouchCustom(String key, int touchX, int touchY, int x1, int y1, int x2, int y2) {
			set("hitArea");
			get("hitArea").setMoveType(get(key).getMoveTypeX());
			get("hitArea").nowX = get(key).nowX + x1;
			get("hitArea").nowY = get(key).nowY + y1;
			get("hitArea").setWidth(get(key).getWidth()+x2);
			get("hitArea").setHeight(get(key).getHeight()+y2);
			get("hitArea").nowScaleX = get(key).nowScaleX;
			get("hitArea").nowScaleY = get(key).nowScaleY;
			get("hitArea").nowDegrees = get(key).nowDegrees;
			get("hitArea").setBasePoint(get(key).getBasePointX(),get(key).getBasePointY());

			// The shared "hitArea" object copies key's transform, moved by (x1, y1) and grown by
			// (x2, y2), so a 100x50 object with x2=20 and y2=10 is tested as 120x60; each call
			// overwrites it.
			return super.isTouch("hitArea",touchX,touchY);
		}

		/*
		   ◆Usage：ユーザーのスクリーンサイズにあるようにアセットサイズを補正
		   ◆param：設定するviewサイズｘ・ｙ
		 */
		public void viewsizeAdjust(int x,int y){
			// A screen wider than mMaxX keeps its own width with a base of 1024; otherwise the set
			// width is 1024 and the factor 1/getUiPer scales it.
			if(v.mMaxX < x) {
				v.mSetX = x;
				v.mBaseX = 1024;
				v.mAdjustX = 1.0f;
				// Only X keeps this second factor, and it takes whichever of 1 and 1/getUiPer
				// mAdjustX did not.
				v.mAdjustX2 = 1.0f/getUiPer();
			}else {
				v.mSetX = 1024;
				v.mBaseX = x;
				v.mAdjustX = 1.0f/getUiPer();
				v.mAdjustX2 = 1.0f;
			}

			if(v.mMaxY < y) {
				v.mSetY = y;
				v.mBaseY = 1024;
				v.mAdjustY = 1.0f;
			}else {
				v.mSetY = 1024;
				v.mBaseY = y;
				v.mAdjustY = 1.0f/getUiPer();
			}

			// The cast truncates, so the fitted size rounds toward zero.
			v.mWidth = (int)(x * v.mAdjustX);
			v.mHeight = (int)(y * v.mAdjustY);
			setViewSize(v.mBaseX, v.mBaseY, 0.5f);
		}

		// --------------------------------------------------------------------------------------------------
		// Override Abstract Method
		// 変数カスタム
		// --------------------------------------------------------------------------------------------------

		//◆初回実行：親の初期化＋設定
		public void startAction(GL10 gl) {
			setPreviewX(0.5f);
			setBgColor(Color.BLACK,false);
		}

		//◆サーフェスが変更された場合
		public void reStartAction(int x, int y) {

		}

		//◆描画ごとに実行
		public void roopAction(long beforTime, long newTime, float OffsetX, float OffsetY) {
			v.mOffset = OffsetX;
			try {
				// Sleeps for the nanoseconds fpsM.state() returns, which sets the frame pace; an
				// interrupt only prints the trace and the frame goes on.
				TimeUnit.NANOSECONDS.sleep(fpsM.state());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// In preview the offset is pinned to the middle: with mSetX 1024 and mWidth 720,
			// scrollX is round(-0.5 × 304), which is -152.
			if(isPreview()) {
				v.mOffset = 0.5f;
				v.scrollX = Math.round(-v.mOffset*(v.mSetX - v.mWidth));
			}
		}

		//◆Pref設定部分
		public String prefName() {
			return SHARED_PREFS_NAME;
		}

		// --------------------------------------------------------------------------------------------------
		// ◆タッチイベント(高頻度処理実行)
		// --------------------------------------------------------------------------------------------------

		public void onTouchEvent(MotionEvent e) {
			// The event is stored before the parent handles it, so code run from super can read
			// v.event.
			v.event = e;
			super.onTouchEvent(e);
		}

		//◆レビュー用Dialog表示
		public void startDialog(boolean flg) {
			if (flg) {
				// Each true call raises dialogCount until it passes 10; with trialFlg set, the
				// 12th call starts the service, and dialogFlg stops it from starting again.
				if (dialogCount > 10 && !dialogFlg && trialFlg) {
					Intent intent = new Intent(getApplicationContext(), MyHTTPCheckIntentService.class);
					getApplicationContext().startService(intent);
					dialogFlg = true;
				} else {
					dialogCount++;
				}
			}
		}

		public void FreeVerBannerWV(){
			//＜広告表示＞BannerWebView用
			WV.wv.getSettings().setJavaScriptEnabled(true);
			// Page scripts reach JsObj under the name "JsObject", which needs JavaScript turned on
			// first.
			JsObj jo = new JsObj();
			WV.wv.addJavascriptInterface(jo, "JsObject");
			// With no cache, each load fetches the banner again.
			WV.wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			WV.wv.setWebViewClient(new WebViewClient() {
				// wvFlag belongs to this client; once an error sets it, later page finishes do not
				// open the banner activity.
				boolean wvFlag = false;

				public void onPageFinished(WebView view, String url) {
					if(! wvFlag) {
						Intent wv_intent = new Intent(Intent.ACTION_VIEW);
						// Starting an activity from a service context requires
						// FLAG_ACTIVITY_NEW_TASK.
						wv_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						wv_intent.setClassName(getApplicationContext(), getPackageName() + ".FreeVerBanner");

						try {
							startActivity(wv_intent);
						} catch (ActivityNotFoundException e) {
							// A missing banner activity is ignored, so the page finish does
							// nothing.
							;
						}
					}
				}

				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					// Clearing wv lets ReceiverSC build a fresh WebView on the next broadcast it
					// gets.
					WV.wv = null;
					wvFlag = true;
				}
			});

			String lang = getResources().getConfiguration().locale.getLanguage();
			// The request carries the package name and the locale's language code.
			String loadURL = "https://banner.example/index.php?packagename="+getPackageName()+"&lang="+lang;
			WV.wv.loadUrl(loadURL);
		}

		public class JsObj {
			/**
			 * バナーを閉じる
			 */
			@JavascriptInterface
			public void ActivityClose(){
				// 終了処理を呼ぶ
				sendBroadcast(new Intent(getPackageName()+".BANNER_CLOSE"));
			}

			/**
			 * 設定を開く
			 */
			@JavascriptInterface
			public void SettingOpen(){
				// 設定画面を開く
				sendBroadcast(new Intent(getPackageName()+".SETTING_OPEN"));
			}

			// In App
			/**
			 * 購入
			 */
			@JavascriptInterface
			public void BillingOpen(final String item){
				String ACTION_LOCAL  = getPackageName()+".BILLING_OPEN";
				Intent intent = new Intent(ACTION_LOCAL);
				// The item from the page script goes out as the "itemkey" extra.
				intent.putExtra("itemkey", item);
				sendBroadcast(intent);
			}

			// ■Offer用
			@JavascriptInterface
			public void TapjoyOffer(){

				String ACTION_LOCAL  = getPackageName()+".TAPJOY_OFFER";
				Intent intent = new Intent(ACTION_LOCAL);
				sendBroadcast(intent);
			}
		}

		public BroadcastReceiver ReceiverSC = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {
				// Any intent this receiver gets, whatever its action, rebuilds the banner, but
				// only when no WebView exists.
				if(WV.wv == null)
				{
					WV.wv = new WebView(getApplicationContext());
					FreeVerBannerWV();
				}
			}
		};
	}
}
