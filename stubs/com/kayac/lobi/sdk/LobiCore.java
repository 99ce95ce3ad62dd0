/*
 * Stand-in for the Lobi SDK's core, whose service can't be reached here: the account is only a
 * flag kept in this app's preferences, so it lasts as a real sign-in does.
 */
package com.kayac.lobi.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class LobiCore {
	private static final String TAG = "LobiCore";

	static SharedPreferences account;

	public static void setup(Context context) {
		Log.v(TAG, "setup()");
		account = context.getSharedPreferences("LobiCore", Context.MODE_PRIVATE);
	}

	public static boolean isSignedIn() {
		return account.getBoolean("signedIn", false);
	}
}
