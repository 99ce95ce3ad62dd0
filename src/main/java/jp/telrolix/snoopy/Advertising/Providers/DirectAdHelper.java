package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;
import android.content.res.Configuration;

import com.directtap.DirectTap;

import jp.telrolix.snoopy.TableTennis.R;

/**
 * This class implements the DirectTap API.
 * */
public class DirectAdHelper {
	/**
	 * This method initializes the DirectTap service provider
	 * 
	 * @param activity
	 *            The Activity
	 */
	public static void doOnCreate(Activity activity) {
		// The full-screen ads are forced to landscape orientation.
		new DirectTap.Starter(activity, activity.getResources().getString(R.string.DirectAd_AppCode)).setFullScreenOrientation(
				Configuration.ORIENTATION_LANDSCAPE).start();
	}

	/**
	 * Method that shows the DirectTap finish screen
	 * 
	 * @param activity
	 *            The Activity
	 */
	public static void showFinishAd(Activity activity) {
		// setNoWait(false) keeps the SDK's waiting behaviour before the finish screen shows.
		new DirectTap.FinishScreen(activity).setNoWait(false).show();
	}
}
