/*
 * Stand-in for the i-mobile SDK: no ad shows; the spot asked for is logged under the tag
 * ImobileSdkAd.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.util.Log;

public class ImobileSdkAd {
	private static final String TAG = "ImobileSdkAd";

	public static void showAd(Activity activity, String spotId) {
		Log.v(TAG, "showAd(" + spotId + ")");
	}
}
