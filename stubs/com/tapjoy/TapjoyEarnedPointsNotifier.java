// Stand-in for the Tapjoy ad service's SDK (not rebuilt here): the callback for earned points.
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {
	void earnedTapPoints(int amount);
}
