package jp.telrolix.snoopy.Advertising;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Locale;

import jp.telrolix.snoopy.Advertising.Providers.AdMobHelper;
import jp.telrolix.snoopy.Advertising.Providers.DirectAdHelper;
import jp.telrolix.snoopy.Advertising.Providers.IMobileHelper;
import jp.telrolix.snoopy.TableTennis.R;

/**
 * This class allows to control the splash ads from a central point in the code
 * rather than calling the ad providers all over the place
 */
public class SplashAdManager {
	private static final String TAG = "SplashAdManager";

	/**
	 * Codes compared against the interstitial type read from CheckSplThirdkindJson; any other
	 * value falls back to i-mobile.
	 */
	private static final String AD_TYPE_IMOBILE = "I";
	private static final String AD_TYPE_SURUPASS = "S";

	public static void doOnCreate(Activity activity) {
		CheckSplThirdkindJson.doOnCreate(activity);
	}

	public static void doOnBackPressed(Activity activity) {
		showExitAd(activity);
	}

	/**
	 * This method is used to show an optional ad once the ad count reaches 5
	 * */
	public static void showOptionalAd(Activity activity, int adCount) {
		Log.d(TAG, "showOptionalAd:" + adCount);
		Log.d(TAG, "adSplashFrequency:" + CheckSplSpfJson.getAdSplashFrequency());
		// Below 5 nothing is shown; at 5 or more an interstitial is shown on every call, since
		// this method never resets the count.
		if (adCount >= 5) {
			// Only an exact match with Locale.JAPAN (language ja, country JP) uses the Japanese
			// setting; plain "ja" without a country takes the English branch.
			if (Locale.getDefault().equals(Locale.JAPAN)) {
				// The type is compared with equals on the returned string, so a null setting would
				// throw here.
				String adInterstatialType = CheckSplThirdkindJson.getAdInterstatialTypeJp();
				if (adInterstatialType.equals(AD_TYPE_IMOBILE)) {
					showIMobileOptionalAd(activity);
				} else if (adInterstatialType.equals(AD_TYPE_SURUPASS)) {
					showSuruPassInterstitial(activity);
				} else {
					showIMobileOptionalAd(activity);
				}
			} else {
				String adInterstatialType = CheckSplThirdkindJson.getAdInterstatialTypeEn();
				if (adInterstatialType.equals(AD_TYPE_IMOBILE)) {
					showIMobileOptionalAd(activity);
				} else if (adInterstatialType.equals(AD_TYPE_SURUPASS)) {
					showSuruPassInterstitial(activity);
				} else {
					showIMobileOptionalAd(activity);
				}
			}
		}
	}

	/**
	 * Same choice of provider as showOptionalAd, but with no count threshold: it always shows an
	 * interstitial.
	 */
	public static void showOptionalAdRank(Activity activity) {
		Log.d(TAG, "showOptionalAdRank");
		if (Locale.getDefault().equals(Locale.JAPAN)) {
			String adInterstatialType = CheckSplThirdkindJson.getAdInterstatialTypeJp();
			if (adInterstatialType.equals(AD_TYPE_IMOBILE)) {
				showIMobileOptionalAd(activity);
			} else if (adInterstatialType.equals(AD_TYPE_SURUPASS)) {
				showSuruPassInterstitial(activity);
			} else {
				showIMobileOptionalAd(activity);
			}
		} else {
			String adInterstatialType = CheckSplThirdkindJson.getAdInterstatialTypeEn();
			if (adInterstatialType.equals(AD_TYPE_IMOBILE)) {
				showIMobileOptionalAd(activity);
			} else if (adInterstatialType.equals(AD_TYPE_SURUPASS)) {
				showSuruPassInterstitial(activity);
			} else {
				showIMobileOptionalAd(activity);
			}
		}
	}

	/**
	 * This method is used to show an ad when the player exits the game, usually tapping the back
	 * button etc
	 * */
	public static void showExitAd(Activity activity) {
		Log.d(TAG, "showExitAd");
		showDirectExitAd(activity);
	}

	// //////////////////////////////////////// IMOBILE MBA
	/**
	 * This method is used to show the i-mobile on-demand splash ad
	 * */
	public static void showIMobileOptionalAd(Activity activity) {
		IMobileHelper.showSplashOnDemand(activity);
	}

	/**
	 * This method is used to show the i-mobile exit splash ad
	 * */
	public static void showIMobileExitAd(Activity activity) {
		IMobileHelper.showSplashExit(activity);
	}

	/**
	 * This method is used to show an interstitial ad every few calls
	 * */
	public static void showIMobileTextAd(Activity activity) {
		// We dont show the ad every time we call this method
		// The counter is stored in the shared preferences
		SharedPreferences spfGame = activity.getSharedPreferences("OniLarryInfo", Context.MODE_PRIVATE);
		// A missing key reads as 1, so the first call of a fresh install counts as 1.
		int launchCount = spfGame.getInt("LaunchCount", 1);
		Log.d(TAG, "showIMobileTextAd LaunchCount: " + launchCount);
		// With the counter starting at 1, calls 1 and 2 only increment, and the third call shows
		// the ad and resets to 1: one ad every three calls.
		if (launchCount >= 3) {
			if (Locale.getDefault().equals(Locale.JAPAN)) {
				String adInterstatialType = CheckSplThirdkindJson.getAdInterstatialTypeJp();
				if (adInterstatialType.equals(AD_TYPE_IMOBILE)) {
					showIMobileOptionalAd(activity);
				} else if (adInterstatialType.equals(AD_TYPE_SURUPASS)) {
					showSuruPassInterstitial(activity);
				} else {
					showIMobileOptionalAd(activity);
				}
			} else {
				String adInterstatialType = CheckSplThirdkindJson.getAdInterstatialTypeEn();
				if (adInterstatialType.equals(AD_TYPE_IMOBILE)) {
					showIMobileOptionalAd(activity);
				} else if (adInterstatialType.equals(AD_TYPE_SURUPASS)) {
					showSuruPassInterstitial(activity);
				} else {
					showIMobileOptionalAd(activity);
				}
			}
			// Reset the counter
			SharedPreferences.Editor editor = spfGame.edit();
			if (editor != null) {
				editor.putInt("LaunchCount", 1);
				// commit writes synchronously, so the new count is stored before the method
				// returns.
				editor.commit();
			}
		} else {
			// Increase the counter
			SharedPreferences.Editor editor = spfGame.edit();
			if (editor != null) {
				editor.putInt("LaunchCount", launchCount + 1);
				editor.commit();
			}
		}
	}

	// //////////////////////////////////////// NEND MBA
	public static void showNendOptionalAd(Activity activity) {
	}

	public static void showNendExitAd(Activity activity) {
	}

	// //////////////////////////////////////// DIRECT TAP MBA
	/**
	 * This method is used to show the DirectTap finish screen
	 * */
	public static void showDirectExitAd(Activity activity) {
		DirectAdHelper.showFinishAd(activity);
	}

	// //////////////////////////////////////// Suru-Pass MBA
	/**
	 * This method is used to show the AdMob interstitial ad
	 * */
	public static void showSuruPassInterstitial(Activity activity) {
		// The AdMob interstitial ID is read from the app's string resources on every call.
		AdMobHelper.showInterstitial(activity, activity.getResources().getString(R.string.AdMob_InterstitialID));
	}
}
