/*
 * Shows a WebView, which is held by the application object and shared, as a centred panel covering
 * 80% of the display. It also listens for four package-scoped broadcasts that close this screen,
 * open the settings screen, open the billing screen or open the Tapjoy screen, and each of these
 * finishes the activity once it has acted. The four receivers are registered in onCreate and
 * unregistered in onDestroy, so the two lists must stay in step. Links that leave the banner
 * address prefix are passed to the system viewer instead of loading in place. searchXML scans the
 * wallpaper XML resource when the settings class must be found by name.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.io.IOException;

import jp.co.teltetia.analytics.MyFreeVerWebView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FreeVerBanner extends Activity {

	private WindowManager wm;
	private Display display;
	private int width;
	private int height;
    /**
     * Set by the settings and billing receivers just before they build their Intent.
     */
    public Class<?> OpenClass;//クラス

	/**
	 * Points to this activity, so the anonymous receivers and the WebViewClient can finish it.
	 */
	public Activity acti = this; //キャンセルに渡すとき用
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		//レシーバー登録
		// 終了用
		IntentFilter filterC = new IntentFilter(this.getPackageName() + ".BANNER_CLOSE");
		// Each action string is prefixed with the package name, so a broadcast matches only when
		// it carries this package's prefix, for example "<package>.BANNER_CLOSE".
		this.registerReceiver(ReceiverC, filterC);
		// 設定用
		IntentFilter filterO = new IntentFilter(this.getPackageName() + ".SETTING_OPEN");
		this.registerReceiver(ReceiverO, filterO);
		// 支払い用
		IntentFilter filterB = new IntentFilter(this.getPackageName() + ".BILLING_OPEN");
		this.registerReceiver(ReceiverB, filterB);
		// Tapjoy用
		IntentFilter filterT = new IntentFilter(this.getPackageName() + ".TAPJOY_OFFER");
		this.registerReceiver(ReceiverT, filterT);

		//ディスプレイオブジェクト取得
		wm = (WindowManager)getSystemService(WINDOW_SERVICE);
		display = wm.getDefaultDisplay();
		//画面サイズ取得
		width =  (int) (display.getWidth() * 0.80);
		height = (int) (display.getHeight() * 0.80);

		//WebView取得
		final MyFreeVerWebView WV = (MyFreeVerWebView)getApplication();

		//レイアウト設定
		final LinearLayout layout = new LinearLayout(this);
		setContentView(layout);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);

		//WebView設定
		WV.wv.setBackgroundColor(0x00ffffff);
		WV.wv.setWebViewClient(new WebViewClient() {


			//URLが変わったとき呼び出される
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// A return of true means the URL was handled here and the WebView does not load
				// it; a return of false lets the WebView load it.
				boolean intbl = false;

				//バナーのURLで始まらない場合
				if(!url.startsWith("http://banner.example/")) {
					// Loading stops first, then the URL goes to ACTION_VIEW and this screen
					// finishes, so the banner never shows pages outside its prefix.
					view.stopLoading();//WebView停止
  					FreeVerBanner.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
  					FreeVerBanner.this.acti.finish();
  					intbl = true;
				}

				return intbl;//falseの場合、URLにアクセスする
			}
		});

		//画面サイズ適用と縦横変更（横長の時）
	    if(width > height && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    	int tmp = height;
	    	height = width;
	    	width = tmp;
	    }
		
		layout.addView(WV.wv, width, height);
	    
	}

	@Override
	protected void onDestroy() {
		//WebViewクリア
		MyFreeVerWebView WV = (MyFreeVerWebView)getApplication();
		// clearCache(true) also deletes the disk cache. The shared field is then nulled, so a
		// later onCreate relies on the application supplying a new wv.
		WV.wv.clearCache(true);
		WV.wv = null;
		super.onDestroy();
		//レシーバー解除
		this.unregisterReceiver(ReceiverC);
		this.unregisterReceiver(ReceiverO);
		this.unregisterReceiver(ReceiverB);
		this.unregisterReceiver(ReceiverT);
	}

	 //レシーバー（キャンセル）
	public BroadcastReceiver ReceiverC = new BroadcastReceiver() {
		public void onReceive(Context cn, Intent iIn) {
			//アクティビティ終了
	        acti.finish();
		}
	};

	 //レシーバー（設定）
	public BroadcastReceiver ReceiverO = new BroadcastReceiver() {
		public void onReceive(Context cn, Intent iIn) {
			// First tries the package's Setting class, then the class named by the
			// settingsActivity attribute. If both lookups fail, errfg stays true and the screen
			// stays open without starting anything.
			boolean errfg = false;
			try {
				OpenClass = Class.forName(FreeVerBanner.this.getPackageName() + ".Setting");
			}
			catch(ClassNotFoundException e) {
				try {
					OpenClass = Class.forName(searchXML("settingsActivity"));
				} catch (ClassNotFoundException e1) {
					errfg = true;
				}
			}

			//クラスが存在する場合
			if(!errfg) {
				//設定画面表示後アクティビティ終了
				Intent it=new Intent(FreeVerBanner.this.getApplicationContext(), OpenClass);
				FreeVerBanner.this.startActivity(it);
				acti.finish();
			}
		}
	};

	 //レシーバー（支払い）
	public BroadcastReceiver ReceiverB = new BroadcastReceiver() {
		public void onReceive(Context cn, Intent iIn) {
			//支払い画面表示
			try {
				// Resolved by name, so a missing billing class ends in the empty catch and the
				// screen stays open. The itemkey extra is forwarded as item_key, together with the
				// package name and the fixed call type "inapp".
				OpenClass = Class.forName("jp.co.teltetia.billing.Billing");
				Intent it=new Intent(FreeVerBanner.this.getApplicationContext(), OpenClass);
				//アイテムキーの設定
				String goodsitm = iIn.getStringExtra("itemkey");
				it.setAction(Intent.ACTION_MAIN);
				it.putExtra("item_key", goodsitm); //実際の商品コード
				it.putExtra("package_name", FreeVerBanner.this.getPackageName());
				it.putExtra("call_type", "inapp");
				FreeVerBanner.this.startActivity(it);
				acti.finish();
			}
			catch(ClassNotFoundException e) {}
		}
	};

	 //レシーバー（Tapjoy）
	public BroadcastReceiver ReceiverT = new BroadcastReceiver() {
		public void onReceive(Context cn, Intent iIn) {
			//Tapjoy表示
			Intent it=new Intent(FreeVerBanner.this.getApplicationContext(), MyTapjoyActivity.class);
			FreeVerBanner.this.startActivity(it);
			acti.finish();
		}
	};

	//XMLを検索して該当するattributeのあるタグのattribute値を返す
	public String searchXML(String attr) {
		// Returns "" when no attribute has that name or when the resource fails to load or parse.
		// When several attributes match, each one overwrites the last, so the last match in
		// document order wins.
		String retrn = "";
		XmlResourceParser xpp = null;
	    try {
	        //XMLの読み込み
	        xpp = FreeVerBanner.this.getResources().getXml(R.xml.wallpaper);
	        //イベントタイプの取得
	        int eventType = xpp.getEventType();
	         //ドキュメントの終了まで回す
	        while(eventType != XmlPullParser.END_DOCUMENT){
	            //開始タグなら開始タグの名前を取得
	            if(eventType == XmlPullParser.START_TAG ){
	                //タグ名の取得
	                String elemName = xpp.getName();
	                // Logs every element and every attribute, not only the one that matches.
	                Log.d("XML:ELEM_NAME", elemName);
	                //タグの属性値の総数を取得
	                for(int i=0; i < xpp.getAttributeCount(); i++){
	                    //属性名の取得
	                    String attributeName = xpp.getAttributeName(i);
	                    //属性値の取得
	                    String attributeValue = xpp.getAttributeValue(i);
	                    //属性値を出力
	                    Log.d("XML:ELEM_ATTR", attributeName + " = " + attributeValue);

	                    if(xpp.getAttributeName(i).equals(attr)) {
			            	retrn = xpp.getAttributeValue(i);
			            }
	                }
	            }
	            // next() moves to the next parse event; the loop ends at END_DOCUMENT.
	            eventType = xpp.next();
	        }

	    }catch(Resources.NotFoundException e){
	        // Each failure is logged and swallowed, and the method returns whatever value was
	        // found before the error.
	        Log.d("XML",e.getClass().getName() + ": " + e.getMessage());
	    }catch (XmlPullParserException e) {
	    	Log.d("XML",e.getClass().getName() + ": " + e.getMessage());
			StackTraceElement[] stack = e.getStackTrace();
			for(StackTraceElement el: stack) {
				Log.d("TRACE" , el.toString());
			}
	    }catch (IOException e) {
		    Log.d("XML",e.getClass().getName() + ": " + e.getMessage());
	    }finally {
	    	// The finally block closes the parser on every path, including the error paths.
	    	if(xpp != null) xpp.close();
	    }

		return retrn;
	}
	
}
