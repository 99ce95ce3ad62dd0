/*
 * Stand-in for the AdMob interstitial: no ad shows; show() is logged under the tag InterstitialAd
 * with the ad unit set.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "InterstitialAd";

	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void show() {
		Log.v(TAG, "show(" + adUnitId + ")");
	}
}
