/*
 * Stand-in for the Adfurikun SDK's icon view: an empty view; its calls are logged under the tag
 * AdfurikunLayout.
 */
package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdfurikunLayout extends View {
	private static final String TAG = "AdfurikunLayout";

	public AdfurikunLayout(Context context) {
		super(context);
	}

	public void setAdfurikunAppKey(String appKey) {
		Log.v(TAG, "setAdfurikunAppKey(" + appKey + ")");
	}

	public void startRotateAd() {
		Log.v(TAG, "startRotateAd()");
	}

	public void stopRotateAd() {
		Log.v(TAG, "stopRotateAd()");
	}
}
