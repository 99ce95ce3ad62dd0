/*
 * Stand-in for the Cocos2d-x engine's helper: only the process end that the activity calls.
 */
package org.cocos2dx.lib;

import android.os.Process;
import android.util.Log;

public class Cocos2dxHelper {
	private static final String TAG = "Cocos2dxHelper";

	public static void terminateProcess() {
		Log.v(TAG, "terminateProcess()");
		Process.killProcess(Process.myPid());
	}
}
