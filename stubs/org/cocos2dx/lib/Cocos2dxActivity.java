/*
 * Stand-in for the Cocos2d-x engine's activity: it keeps the running activity and a FrameLayout
 * as the content view, where the engine would put its GL view. No renderer runs.
 */
package org.cocos2dx.lib;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends FragmentActivity {
	private static final String TAG = "Cocos2dxActivity";

	protected static Cocos2dxActivity me = null;
	protected FrameLayout mFrameLayout = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(TAG, "onCreate()");
		me = this;
		mFrameLayout = new FrameLayout(this);
		setContentView(mFrameLayout);
	}
}
