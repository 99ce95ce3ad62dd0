package jp.telrolix.snoopy.Advertising;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Locale;

import jp.telrolix.snoopy.Advertising.Providers.AdfurikunHelper;
import jp.telrolix.snoopy.Advertising.Providers.HouseAdIconRowHelper;

/**
 * Shows the icon ad row that fits the game's scene at the bottom of the game's layout
 */
public class SceneManager {
	private static final String TAG = "SceneManager";

	private static FrameLayout gameLayout;
	private static View iconRow;
	/**
	 * Stays 0 until setWindowSize runs, so a row added earlier gets width 0.
	 */
	private static float windowWidth;

	public static void doOnCreate(Activity activity, FrameLayout frameLayout) {
		gameLayout = frameLayout;
	}

	/**
	 * Keeps the game's window size; the icon row takes its width
	 */
	public static void setWindowSize(Activity activity, float x, float y) {
		Log.v(TAG, "setWindowSize() x:" + x + " y:" + y);
		windowWidth = x;
	}

	/**
	 * Scene 0 (play) shows no icon row; every other scene shows one. Japan gets Adfurikun's icons
	 * (scene 2 takes the second key), the rest the house ad row.
	 */
	public static void setScene(final Activity activity, final int scene) {
		Log.v(TAG, "setScene() scene:" + scene);
		// setScene may be called off the UI thread, and views may only be changed on it.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only one row at a time: the old row goes first on every call, also for scene 0.
				if (iconRow != null) {
					gameLayout.removeView(iconRow);
					iconRow = null;
				}
				if (scene == 0) {
					return;
				}
				// Only language ja with region JP matches. Plain "ja" gets the house ad row.
				if (Locale.getDefault().equals(Locale.JAPAN)) {
					// The scene number picks the Adfurikun key: scene 1 gives key 1, scene 2 gives
					// key 2.
					iconRow = AdfurikunHelper.getAdIconView(activity, scene, 57, false, "#FFFFFF", LinearLayout.HORIZONTAL);
				} else {
					iconRow = HouseAdIconRowHelper.getWebView(activity);
				}
				// The cast truncates the width, e.g. 640.7 becomes 640.
				gameLayout.addView(iconRow, new FrameLayout.LayoutParams((int) windowWidth, FrameLayout.LayoutParams.WRAP_CONTENT,
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
			}
		});
	}
}
