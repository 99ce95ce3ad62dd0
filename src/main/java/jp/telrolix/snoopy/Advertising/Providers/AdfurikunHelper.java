package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;
import android.widget.LinearLayout;

import com.activeandroid.util.Log;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;
import jp.tjkapp.adfurikunsdk.AdfurikunWallAd;
import jp.telrolix.snoopy.TableTennis.R;

/**
 * This class implements the Adfurikun advertising SDK
 */

public class AdfurikunHelper {

	private static final String TAG = "Adfurikun";

	// Variable for the icon rows ad
	private static AdfurikunLayout adfurikunView;

	/**
	 * Initialization for Adfurikun wall ads
	 * 
	 * @param activity
	 *            The current Activity
	 */
	public static void doOnCreate(Activity activity) {
		// Wall ad
		AdfurikunWallAd.initializeWallAdSetting(activity, activity.getResources().getString(R.string.Adfurikun_WallID));

		// Icon ads are initialized in the getAdIconView method
	}

	/**
	 * Method that returns the ad iconView
	 * 
	 * @param icons
	 *            (2 selects the second icon key, anything else the first)
	 * @return LinearLayout containing the view of the ad
	 */
	public static LinearLayout getAdIconView(Activity activity, int icons, int iconSize, boolean titleVisible, String titleColor, int orientation) {

		Log.v(TAG, "getAdIconView() icons:" + icons + " iconSize:" + iconSize + " titleVisible:" + titleVisible + " titleColor:" + titleColor);

		// We create the LinearLayout that will contain our ad view
		LinearLayout linear = new LinearLayout(activity);
		LinearLayout.LayoutParams linearP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		linear.setLayoutParams(linearP);
		linear.setOrientation(LinearLayout.VERTICAL);

		int ad_height = activity.getResources().getDimensionPixelSize(R.dimen.ad_height);
		// The width is read but not used; only the height sizes the ad row.
		activity.getResources().getDimensionPixelSize(R.dimen.ad_width);
		LinearLayout.LayoutParams slParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ad_height);

		// Each call replaces the static reference, so only the latest view is kept; the earlier one
		// stops rotating.
		if (adfurikunView != null) {
			adfurikunView.stopRotateAd();
		}
		adfurikunView = new AdfurikunLayout(activity);

		linear.addView(adfurikunView, slParam);

		String adfurikunId = activity.getResources().getString(R.string.Adfurikun_iconID_1);
		// Any value other than 2, including 0 or negative numbers, uses the first icon key.
		if (icons == 2) {
			adfurikunId = activity.getResources().getString(R.string.Adfurikun_iconID_2);
		}

		adfurikunView.setAdfurikunAppKey(adfurikunId);
		// The key must be set before rotation starts, since rotation loads ads for that key.
		adfurikunView.startRotateAd();

		return linear;
	}

	/**
	 * Method that pops up the Adfurikun wall ad using the default values
	 * 
	 * @param activity
	 *            The current Activity
	 */
	public static void showWallAd(Activity activity) {
		// null requests the SDK's default wall settings.
		AdfurikunWallAd.showWallAd(activity, null);
	}

}
