/*
 * Wraps the Konect notifications SDK. doOnCreate initializes it with a
 * FelloHelperNotificationsCallback, and the two static methods then schedule or cancel a local
 * notification by name. The name passed as game_name is what ties a schedule to its cancel.
 */
package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;
import android.util.Log;

import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

/**
 * Local notifications through the Konect SDK
 * */
public class FelloHelper {
	private static final String TAG = "FelloHelper";

	public static void doOnCreate(Activity activity) {
		KonectNotificationsAPI.initialize(activity, new FelloHelperNotificationsCallback());
	}

	/**
	 * Schedules msg interval seconds from now, under the name game_name
	 * */
	public static void showFelloLocalNotification(String msg, int interval, String game_name) {
		Log.v(TAG, "showFelloLocalNotification() msg:" + msg + " interval:" + interval + " game_name:" + game_name);
		// The SDK takes the name first, then the message and the delay, which differs from this
		// method's parameter order.
		KonectNotificationsAPI.scheduleLocalNotification(game_name, msg, interval);
	}

	public static void cancelFelloLocalNotification(String game_name) {
		Log.v(TAG, "cancelFelloLocalNotification() game_name:" + game_name);
		KonectNotificationsAPI.cancelLocalNotification(game_name);
	}
}
