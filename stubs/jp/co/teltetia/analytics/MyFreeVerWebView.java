// Stand-in for the maker's ad library's Application class (not rebuilt here): it holds the banner
// WebView, null until the engine makes one.
package jp.co.teltetia.analytics;

import android.app.Application;
import android.webkit.WebView;

public class MyFreeVerWebView extends Application {
	public WebView wv = null;
}
