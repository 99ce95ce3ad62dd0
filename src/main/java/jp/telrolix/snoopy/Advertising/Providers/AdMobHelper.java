/*
 * Builds a new AdMob interstitial for each request, under the ad unit ID it is given, and asks it
 * to show at once; no instance is kept between calls.
 */
package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Helper for the AdMob interstitial
 * */
public class AdMobHelper {
	private static final String TAG = "AdMobHelper";

	public static void showInterstitial(Activity activity, String adUnitId) {
		Log.v(TAG, "showInterstitial() :: ad unit ID ='" + adUnitId + "'");
		InterstitialAd interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(adUnitId);
		interstitial.show();
	}
}
