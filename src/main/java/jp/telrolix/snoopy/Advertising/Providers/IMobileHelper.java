/*
 * Shows i-mobile ads. Each public method picks one spot ID string resource, and showSpot looks up
 * that resource's text and passes it to ImobileSdkAd.showAd.
 */
package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;
import android.util.Log;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.telrolix.snoopy.TableTennis.R;

/**
 * Helper for the i-mobile SDK: each ad is the spot whose id is in the string resources
 * */
public class IMobileHelper {
	private static final String TAG = "IMobileHelper";

	public static void showSplashOnDemand(Activity activity) {
		showSpot(activity, R.string.IMobile_SplashOnDemandSpotID);
	}

	public static void showSplashExit(Activity activity) {
		showSpot(activity, R.string.IMobile_SplashExitSpotID);
	}

	public static void showWallAd(Activity activity) {
		showSpot(activity, R.string.IMobile_WallSpotID);
	}

	private static void showSpot(Activity activity, int spotIdResource) {
		// The spot ID is looked up from the activity's resources on every call, so resource
		// qualifiers such as the locale can select a different value.
		String spotId = activity.getResources().getString(spotIdResource);
		Log.v(TAG, "showSpot() :: spot ID ='" + spotId + "'");
		ImobileSdkAd.showAd(activity, spotId);
	}
}
