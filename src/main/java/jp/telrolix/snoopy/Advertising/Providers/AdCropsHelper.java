/*
 * Opens the AdCrops offer wall by starting the SDK's AdcropsWallActivity on top of the given
 * activity; nothing is kept between calls, so each call starts a new wall.
 */
package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import net.adcrops.sdk.AdcropsWallActivity;

/**
 * Helper for the AdCrops offer wall
 * */
public class AdCropsHelper {
	private static final String TAG = "AdCropsHelper";

	public static void showAd(Activity activity) {
		Log.v(TAG, "showAd() :: Showing the AdcropsWallActivity");
		Intent intent = new Intent(activity, AdcropsWallActivity.class);
		activity.startActivity(intent);
	}
}
