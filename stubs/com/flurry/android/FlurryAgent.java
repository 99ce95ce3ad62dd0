/*
 * Stand-in for the Flurry analytics SDK, whose service can't be reached here: each call is logged
 * with its arguments under the tag FlurryAgent.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void onStartSession(Context context, String apiKey) {
		Log.v(TAG, "onStartSession(" + apiKey + ")");
	}

	public static void onEndSession(Context context) {
		Log.v(TAG, "onEndSession()");
	}

	public static void logEvent(String eventName) {
		Log.v(TAG, "logEvent(" + eventName + ")");
	}

	public static void logEvent(String eventName, Map<String, String> parameters) {
		Log.v(TAG, "logEvent(" + eventName + ", " + parameters + ")");
	}
}
