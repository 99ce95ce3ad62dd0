package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;
import android.util.Log;

import jp.telrolix.snoopy.TableTennis.R;

/**
 * Helper for the AdStir SDK
 * */
public class AdStirHelper {
	private static String TAG = "AdStirHelper";

	/**
	 * Logs the AdStir media code
	 * */
	public static void doOnCreate(Activity activity) {
		// Only reads and logs the media code; nothing is initialized here.
		Log.v(TAG, "doOnCreate() :: Initializing AdStir... ID ='" + activity.getResources().getString(R.string.AdStir_MediaCode)
				+ "'");
	}

	public static void doOnPause(Activity activity) {
	}
}
