/*
 * Passes each activity life-cycle callback on to the ad, analytics and notification helpers, so
 * the activity calls one static method per callback. doOnCreate reads the splash frequency
 * settings before any ad provider starts, and hands the game's layout to SceneManager last. Start
 * and stop open and close the analytics session, pause reaches one ad provider, and back presses
 * go to the splash ad manager.
 */
package jp.telrolix.snoopy.Advertising;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import jp.telrolix.snoopy.Advertising.Providers.AMoAdHelper;
import jp.telrolix.snoopy.Advertising.Providers.AdStirHelper;
import jp.telrolix.snoopy.Advertising.Providers.AdfurikunHelper;
import jp.telrolix.snoopy.Advertising.Providers.DirectAdHelper;
import jp.telrolix.snoopy.Advertising.Providers.FelloHelper;
import jp.telrolix.snoopy.Advertising.Providers.FlurryHelper;
import jp.telrolix.snoopy.Advertising.Providers.HouseAdHelper;

/**
 * Joins the ad and analytics providers to the activity's life cycle
 */
public class AdvertisingManager {
	private static final String TAG = "AdvertisingManager";

	public static void doOnCreate(Activity activity, FrameLayout frameLayout) {
		Log.v(TAG, "doOnCreate()");
		SplashAdManager.doOnCreate(activity);
		CheckSplSpfJson.doOnCreate(activity);
		AMoAdHelper.doOnCreate(activity);
		AdStirHelper.doOnCreate(activity);
		AdfurikunHelper.doOnCreate(activity);
		DirectAdHelper.doOnCreate(activity);
		HouseAdHelper.doOnCreate(activity);
		FelloHelper.doOnCreate(activity);
		// SceneManager keeps this layout and later adds and removes icon rows in it, so this call
		// must come before any scene change.
		SceneManager.doOnCreate(activity, frameLayout);
	}

	public static void doOnStart(Activity activity) {
		FlurryHelper.doOnStart(activity);
	}

	public static void doOnResume(Activity activity) {
	}

	public static void doOnPause(Activity activity) {
		AdStirHelper.doOnPause(activity);
	}

	public static void doOnStop(Activity activity) {
		FlurryHelper.doOnStop(activity);
	}

	public static void doOnDestroy(Activity activity) {
	}

	public static void doOnBackPressed(Activity activity) {
		SplashAdManager.doOnBackPressed(activity);
	}
}
