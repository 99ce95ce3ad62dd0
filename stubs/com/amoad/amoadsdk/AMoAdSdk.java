/*
 * Stand-in for the AMoAd SDK: the call is logged under the tag AMoAdSdk.
 */
package com.amoad.amoadsdk;

import android.app.Activity;
import android.util.Log;

public class AMoAdSdk {
	private static final String TAG = "AMoAdSdk";

	public static void sendUUID(Activity activity) {
		Log.v(TAG, "sendUUID()");
	}
}
