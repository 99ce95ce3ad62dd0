package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;

import com.amoad.amoadsdk.AMoAdSdk;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.amoad.amoadsdk.view.APSDKAdView;

import java.util.HashMap;

import jp.telrolix.snoopy.TableTennis.R;

public class AMoAdHelper {
	private static final String TAG = "AMoAdHelper";

	// Default values for the icon view
	private static String titleColor = "#FFFFFF";
	/**
	 * Defaults used by the shorter getIconView overloads for any parameter they omit.
	 */
	private static boolean titleVisible = false;
	private static int icons = 1;
	private static int iconSize = 57;

	public static void doOnCreate(Activity activity) {
		Log.v(TAG, "doOnCreate()");
		AMoAdSdk.sendUUID(activity);
	}

	/**
	 * This method will show the appli promotion wall
	 * */
	public static void showAppliPromotion(Activity activity) {
		Log.v(TAG, "showAppliPromotion() :: Showing the AMoAdSdkWallActivity");
		Intent intent = new Intent(activity, AMoAdSdkWallActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * This method will return a View with the appli icon promotions for that application
	 * */
	public static APSDKAdView getIconView(Activity activity) {
		// Every overload delegates to the five-argument version, filling in the static defaults.
		return getIconView(activity, icons, iconSize, titleVisible, titleColor);
	}

	/**
	 * This method will return a View with the appli icon promotions for that application
	 * */
	public static APSDKAdView getIconView(Activity activity, int icons) {
		return getIconView(activity, icons, iconSize, titleVisible, titleColor);
	}

	/**
	 * This method will return a View with the appli icon promotions for that application
	 * */
	public static APSDKAdView getIconView(Activity activity, int icons, int iconSize) {
		return getIconView(activity, icons, iconSize, titleVisible, titleColor);
	}

	/**
	 * This method will return a View with the appli icon promotions for that application
	 * */
	public static APSDKAdView getIconView(Activity activity, int icons, int iconSize, boolean titleVisible) {
		return getIconView(activity, icons, iconSize, titleVisible, titleColor);
	}

	/**
	 * This method will return a View with the appli icon promotions for that application
	 * */
	public static APSDKAdView getIconView(Activity activity, int icons, int iconSize, boolean titleVisible, String titleColor) {
		HashMap<String, String> options = new HashMap<String, String>();
		options.put("isz", Integer.toString(iconSize)); // Size of the icons
		// The layer under the image is always 10 larger than the icon, for example 57 gives 67.
		options.put("iuz", Integer.toString(iconSize + 10)); // Size of the layer under
																// the image
		if (titleVisible) {
			options.put("idt", "true"); // Title visible
		} else {
			options.put("idt", "false"); // Title no visible
		}
		// The title font size is fixed and cannot be changed through the parameters.
		options.put("fsz", "10px"); // Font size for the title
		options.put("itc", titleColor); // RGB color for the title
		// The number of icons is passed straight to APSDKAdView; the key comes from resources.
		APSDKAdView iconView = new APSDKAdView(activity, activity.getResources().getString(R.string.AMoAd_IconAppKey), icons, options);
		// The view fills its parent, so the caller's container decides the real size.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		iconView.setLayoutParams(lp);
		return iconView;
	}

	/**
	 * Only logs its arguments; no button is created or changed.
	 */
	public static void setAmoadButton(Activity activity, int optionalButton, boolean showButton, float itemLeft, float itemTop, float itemWidth, float itemHeight) {
		Log.v(TAG, "setAmoadButton:" + optionalButton + "_" + showButton + "_" + itemLeft + "_" + itemTop + "_" + itemWidth + "_" + itemHeight);
	}
}
