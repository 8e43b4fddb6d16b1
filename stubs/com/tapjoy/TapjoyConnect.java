// Stand-in for the Tapjoy ad service's SDK (not rebuilt here). It keeps a points balance that
// starts at 0 and answers getTapPoints with it. Nothing in the app can raise it: only a test's own
// call can set the balance, or make the refresh fail.
package com.tapjoy;

public class TapjoyConnect {
	private static final TapjoyConnect instance = new TapjoyConnect();
	private int tapPoints = 0;
	private boolean updateFails = false;

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void getTapPoints(TapjoyNotifier notifier) {
		// Answers synchronously here, unlike the networked SDK.
		if (updateFails) {
			notifier.getUpdatePointsFailed("no answer from the ad service");
		} else {
			notifier.getUpdatePoints("points", tapPoints);
		}
	}

	// The offer wall is the ad service's own screen; no ad service here, so nothing opens.
	public void showOffers() {
	}

	// For tests only.
	public void setTapPointsForTest(int points, boolean fails) {
		tapPoints = points;
		updateFails = fails;
	}
}
