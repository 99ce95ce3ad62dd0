/*
 * Stand-in for ActiveAndroid's log helper: hands on to android.util.Log.
 */
package com.activeandroid.util;

public class Log {
	public static int v(String tag, String msg) {
		return android.util.Log.v(tag, msg);
	}
}
