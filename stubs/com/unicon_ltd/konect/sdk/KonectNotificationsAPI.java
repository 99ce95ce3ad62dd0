/*
 * Stand-in for the Konect notifications SDK, whose service can't be reached here: each call is
 * logged with its arguments under the tag KonectNotificationsAPI, and initialize reports ready.
 */
package com.unicon_ltd.konect.sdk;

import android.content.Context;
import android.util.Log;

public class KonectNotificationsAPI {
	private static final String TAG = "KonectNotificationsAPI";

	public static void initialize(Context context, IKonectNotificationsCallback callback) {
		Log.v(TAG, "initialize()");
		callback.onReady();
	}

	public static void scheduleLocalNotification(String name, String message, int seconds) {
		Log.v(TAG, "scheduleLocalNotification(" + name + ", " + message + ", " + seconds + ")");
	}

	public static void cancelLocalNotification(String name) {
		Log.v(TAG, "cancelLocalNotification(" + name + ")");
	}
}
