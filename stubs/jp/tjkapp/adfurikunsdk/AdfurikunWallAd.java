/*
 * Stand-in for the Adfurikun SDK's wall: no wall shows; each call is logged under the tag
 * AdfurikunWallAd.
 */
package jp.tjkapp.adfurikunsdk;

import android.app.Activity;
import android.util.Log;

public class AdfurikunWallAd {
	private static final String TAG = "AdfurikunWallAd";

	public interface WallAdListener {
	}

	public static void initializeWallAdSetting(Activity activity, String appKey) {
		Log.v(TAG, "initializeWallAdSetting(" + appKey + ")");
	}

	public static void showWallAd(Activity activity, WallAdListener listener) {
		Log.v(TAG, "showWallAd()");
	}
}
