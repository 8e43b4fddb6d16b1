// Stand-in for the Tapjoy ad service's SDK (not rebuilt here): the callback for a points refresh.
package com.tapjoy;

public interface TapjoyNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);
	void getUpdatePointsFailed(String error);
}
