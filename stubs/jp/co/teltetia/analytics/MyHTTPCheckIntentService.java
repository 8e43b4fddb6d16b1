// Stand-in for the maker's ad library's banner-server check (no ad server here): the check
// passes, and it broadcasts the package name + ACTION, which the free version's engine receives.
package jp.co.teltetia.analytics;

import android.app.IntentService;
import android.content.Intent;

public class MyHTTPCheckIntentService extends IntentService {
	public static final String ACTION = ".HTTP_CHECK_OK";

	public MyHTTPCheckIntentService() {
		super("MyHTTPCheckIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		sendBroadcast(new Intent(getPackageName() + ACTION));
	}
}
