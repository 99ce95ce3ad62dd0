package jp.telrolix.snoopy.Advertising;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Reads the splash ad frequency from the assets file spl_spf.json
 */
public class CheckSplSpfJson {
	private static JSONObject settings = new JSONObject();

	public static void doOnCreate(Activity activity) {
		settings = CheckSplThirdkindJson.readAssetJson(activity, "spl_spf.json");
	}

	/**
	 * Returns 0 when the file, the key or a number under it is missing.
	 */
	public static int getAdSplashFrequency() {
		return settings.optInt("ad_splash_frequency");
	}
}
