/*
 * Stand-in for the DirectTap SDK: the start is logged under the tag DirectTap, and the finish
 * screen is a plain dialog whose yes finishes the activity.
 */
package com.directtap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class DirectTap {
	private static final String TAG = "DirectTap";

	public static class Starter {
		private final String appCode;
		private int orientation;

		public Starter(Activity activity, String appCode) {
			this.appCode = appCode;
		}

		public Starter setFullScreenOrientation(int orientation) {
			this.orientation = orientation;
			return this;
		}

		public void start() {
			Log.v(TAG, "start(" + appCode + ", orientation " + orientation + ")");
		}
	}

	public static class FinishScreen {
		private final Activity activity;

		public FinishScreen(Activity activity) {
			this.activity = activity;
		}

		public FinishScreen setNoWait(boolean noWait) {
			Log.v(TAG, "setNoWait(" + noWait + ")");
			return this;
		}

		public void show() {
			Log.v(TAG, "FinishScreen.show()");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					new AlertDialog.Builder(activity).setMessage("Quit?")
							.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									activity.finish();
								}
							}).setNegativeButton(android.R.string.no, null).show();
				}
			});
		}
	}
}
