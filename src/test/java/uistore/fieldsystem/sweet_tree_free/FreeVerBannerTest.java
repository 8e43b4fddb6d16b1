/*
 * Follows the free version's banner from the wallpaper engine to the screens it opens. After
 * twelve visibility changes the engine starts the HTTP check service. Each run of that service
 * loads the banner page into the WebView held by the application. When the page finishes loading,
 * FreeVerBanner starts and takes that WebView into its own view tree. The page's JavaScript object
 * is then called in four ways. Each call must finish the banner and open the matching screen, or
 * in the first case no screen.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.tapjoy.TapjoyConnect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.IntentServiceController;

import glstub.RecordingGL;
import jp.co.teltetia.analytics.MyFreeVerWebView;
import jp.co.teltetia.analytics.MyHTTPCheckIntentService;
import jp.co.teltetia.billing.Billing;
import jp.co.teltetia.billing.BillingPreferencesEdit;
import jp.co.teltetia.real3d_livewallpaper_lib.WallpaperHost;

@RunWith(RobolectricTestRunner.class)
public class FreeVerBannerTest {

	@Before
	public void setUp() throws Exception {
		// On a device the wallpaper service loads Main (which sets SHARED_PREFS_NAME) first.
		Class.forName(Main.class.getName());
		// Zero points, no subscription and a cleared freeVerFlg put each test in the free state.
		// The flag is static, so a value from an earlier test would otherwise carry over.
		TapjoyConnect.getTapjoyConnectInstance().setTapPointsForTest(0, false);
		BillingPreferencesEdit.setProductIdStatusForTest("subscriptions001", false);
		Main.freeVerFlg = false;
	}

	@Test
	public void freeWallpaperShowsBannerWhosePageCallsOpenScreens() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		CustomAction.CustomEngine engine = (CustomAction.CustomEngine) WallpaperHost.start(Main.class, false, new RecordingGL());
		// The first eleven shows start nothing. The check service starts only on the twelfth.
		for (int i = 0; i < 11; i++) {
			engine.onVisibilityChanged(true);
		}
		assertNull(shadowOf(app).getNextStartedService());
		engine.onVisibilityChanged(true);
		Intent check = shadowOf(app).getNextStartedService();
		assertEquals(MyHTTPCheckIntentService.class.getName(), check.getComponent().getClassName());
		// The controller lets the test run handleIntent itself, once per round, so each banner
		// appears on cue.
		IntentServiceController<MyHTTPCheckIntentService> service = Robolectric.buildIntentService(MyHTTPCheckIntentService.class, check).create();

		// Each page call on a live banner (closing one drops the WebView; the next check makes another).
		String[] opens = { null, Setting.class.getName(), Billing.class.getName(), MyTapjoyActivity.class.getName() };
		for (int i = 0; i < opens.length; i++) {
			service.handleIntent();
			idle();
			// The WebView is read from the application after each check, since a check may have
			// built a new one.
			WebView wv = ((MyFreeVerWebView) app).wv;
			assertEquals("https://banner.example/index.php?packagename=" + app.getPackageName() + "&lang=en", shadowOf(wv).getLastLoadedUrl());
			// Finishing the page load is what starts the banner activity.
			shadowOf(wv).getWebViewClient().onPageFinished(wv, shadowOf(wv).getLastLoadedUrl());
			Intent open = shadowOf(app).getNextStartedActivity();
			assertEquals(FreeVerBanner.class.getName(), open.getComponent().getClassName());
			ActivityController<FreeVerBanner> banner = Robolectric.buildActivity(FreeVerBanner.class, open).setup();
			// The WebView sits two levels below the banner's content view, so the activity hosts
			// that same instance.
			assertSame(banner.get().findViewById(android.R.id.content), wv.getParent().getParent());

			CustomAction.CustomEngine.JsObj js = (CustomAction.CustomEngine.JsObj) shadowOf(wv).getJavascriptInterface("JsObject");
			for (Method m : js.getClass().getDeclaredMethods()) {	// a page reaches only these on API 17 and up
				// Only a public method without @JavascriptInterface fails this check.
				assertTrue(m.getName(), !Modifier.isPublic(m.getModifiers()) || m.isAnnotationPresent(JavascriptInterface.class));
			}
			switch (i) {
			// Case 0 expects no new screen, because opens[0] is null. Cases 1 to 3 expect Setting,
			// then Billing with an item extra, then MyTapjoyActivity.
			case 0: js.ActivityClose(); break;
			case 1: js.SettingOpen(); break;
			case 2: js.BillingOpen("item"); break;
			default: js.TapjoyOffer();
			}
			idle();
			// Every call finishes the banner, whichever screen it opens.
			assertTrue(banner.get().isFinishing());
			Intent started = shadowOf(app).getNextStartedActivity();
			assertEquals(opens[i], started == null ? null : started.getComponent().getClassName());
			if (i == 2) {
				assertEquals("item", started.getStringExtra("item_key"));
			}
			banner.pause().stop().destroy();
		}
	}

	static void idle() {
		// Runs the tasks queued on the main looper, so posted work is done before the asserts that
		// follow.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
