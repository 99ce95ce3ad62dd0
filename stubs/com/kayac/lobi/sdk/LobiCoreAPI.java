/*
 * Stand-in for the Lobi SDK's account API: signing up signs in at once and answers 0.
 */
package com.kayac.lobi.sdk;

import android.util.Log;

import org.json.JSONObject;

public class LobiCoreAPI {
	private static final String TAG = "LobiCoreAPI";

	public interface APICallback {
		void onResult(int statusCode, JSONObject responseData);
	}

	public static void signupWithBaseName(String baseName, APICallback callback) {
		Log.v(TAG, "signupWithBaseName(" + baseName + ")");
		LobiCore.account.edit().putBoolean("signedIn", true).commit();
		callback.onResult(0, new JSONObject());
	}
}
