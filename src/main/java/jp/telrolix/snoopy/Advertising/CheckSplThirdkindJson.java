package jp.telrolix.snoopy.Advertising;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the cross promotion settings from the assets file spl_thirdkind.json. Every getter returns
 * "" when the file or the key is missing.
 */
public class CheckSplThirdkindJson {
	private static final String TAG = "CheckSplThirdkindJson";

	/**
	 * Starts empty, so every getter returns "" before doOnCreate has run.
	 */
	private static JSONObject settings = new JSONObject();

	public static void doOnCreate(Activity activity) {
		settings = readAssetJson(activity, "spl_thirdkind.json");
	}

	/**
	 * Reads one JSON object from the assets; a missing or broken file gives an empty object
	 */
	static JSONObject readAssetJson(Activity activity, String fileName) {
		try {
			InputStream in = activity.getAssets().open(fileName);
			// The "\A" delimiter makes next() return the whole stream as one token. An empty file
			// has no token, so it takes the "" branch.
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			String text = scanner.hasNext() ? scanner.next() : "";
			// Closing the scanner also closes the asset stream under it.
			scanner.close();
			return new JSONObject(text);
		} catch (Exception e) {
			Log.d(TAG, "readAssetJson() :: " + fileName + " not read: " + e);
			return new JSONObject();
		}
	}

	public static String getThirdkindAppUrl() {
		return settings.optString("thirdkind_app_url");
	}

	public static String getThirdkindAdUrl() {
		return settings.optString("thirdkind_ad_url");
	}

	public static String getOwApplipromotion() {
		return settings.optString("ow_applipromotion");
	}

	public static String getOwImobile() {
		return settings.optString("ow_imobile");
	}

	public static String getAdInterstatialTypeJp() {
		return settings.optString("ad_interstatial_type_jp");
	}

	public static String getAdInterstatialTypeEn() {
		return settings.optString("ad_interstatial_type_en");
	}
}
