/*
 * Stand-in for the Lobi SDK's ranking screen: the call is logged under the tag LobiRanking.
 */
package com.kayac.lobi.sdk.ranking;

import android.util.Log;

public class LobiRanking {
	private static final String TAG = "LobiRanking";

	public static void presentRanking() {
		Log.v(TAG, "presentRanking()");
	}
}
