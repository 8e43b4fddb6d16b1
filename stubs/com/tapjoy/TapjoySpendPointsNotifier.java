// Stand-in for the Tapjoy ad service's SDK (not rebuilt here): the callback for spent points.
package com.tapjoy;

public interface TapjoySpendPointsNotifier {
	void getSpendPointsResponse(String currencyName, int pointTotal);
	void getSpendPointsResponseFailed(String error);
}
