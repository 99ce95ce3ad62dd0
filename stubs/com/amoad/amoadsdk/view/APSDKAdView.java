/*
 * Stand-in for the AMoAd SDK's icon view: an empty view; its settings are logged under the tag
 * APSDKAdView.
 */
package com.amoad.amoadsdk.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashMap;

public class APSDKAdView extends View {
	private static final String TAG = "APSDKAdView";

	public APSDKAdView(Context context, String appKey, int icons, HashMap<String, String> options) {
		super(context);
		Log.v(TAG, "APSDKAdView(" + appKey + ", " + icons + ", " + options + ")");
	}
}
