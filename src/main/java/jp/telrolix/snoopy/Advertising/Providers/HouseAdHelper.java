package jp.telrolix.snoopy.Advertising.Providers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.List;

import jp.telrolix.snoopy.Advertising.CheckSplThirdkindJson;
import jp.telrolix.snoopy.TableTennis.R;

/**
 * This class implements an in game banner management (show one banner to cross promote other
 * games)
 */
public class HouseAdHelper {

	@SuppressWarnings("unused")
	private static final String TAG = "HouseAdHelper";

	/**
	 * Set once doOnCreate has built the banner (online); until then adFlag 1 shows nothing.
	 */
	private static boolean houseAdShow = false;
	private static FrameLayout houseAd;
	private static String houseAdServer;

	/**
	 * This method initializes the in game banner and adds it to the window
	 * 
	 * @param activity
	 *            The current Activity
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public static void doOnCreate(final Activity activity) {
		// The container is created and attached even when offline; it then stays empty and hidden.
		houseAd = new FrameLayout(activity);

		FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		houseAd.setLayoutParams(layoutParam);
		// Starts hidden; only showGenuineAd or the close button change its visibility afterward.
		houseAd.setVisibility(View.GONE);

		if (isOnline(activity)) {
			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm.getNetworkOperatorName().equals("")) {
			}

			// Loads the configuration that holds the banner URL before it is read.
			CheckSplThirdkindJson.doOnCreate(activity);
			String url = CheckSplThirdkindJson.getThirdkindAdUrl();

			WebView ivGenuineAd = new WebView(activity);
			ivGenuineAd.setWebViewClient(new WebViewClient() {

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					Uri parsedUri = Uri.parse(url);
					String adHost = parsedUri.getHost();
					// Links on the ad server stay in the banner, others open in the browser
					if (adHost != null && adHost.equals(houseAdServer)) {
						Log.v(TAG, "Ad reloaded on url: " + url);
						return false;
					} else {
						Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						activity.startActivity(launchBrowser);
						Log.v(TAG, "Opening a new url: " + url);
						return true;
					}
				}
			});

			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);

			int width = ViewGroup.LayoutParams.WRAP_CONTENT;

			// 100 dp converted to pixels, for example 100 × 2.0 density = 200 px.
			int height = (int) (100 * dm.density);
			ViewGroup.LayoutParams layoutParamIv = new ViewGroup.LayoutParams(width, height);
			ivGenuineAd.setLayoutParams(layoutParamIv);

			ivGenuineAd.loadUrl(url);

			// Set after loadUrl is called, but it is used only later, when the first link is
			// followed.
			houseAdServer = Uri.parse(url).getHost();
			ivGenuineAd.setBackgroundColor(0);
			ivGenuineAd.getSettings().setJavaScriptEnabled(true);
			ivGenuineAd.getSettings().setAppCacheEnabled(false);

			houseAd.addView(ivGenuineAd);

			// Add button
			Button bt = new Button(activity);
			// 80 × 80 in raw pixels, not dp, so the close button looks smaller on dense screens.
			ViewGroup.LayoutParams layoutParamBt = new ViewGroup.LayoutParams(80, 80);
			bt.setLayoutParams(layoutParamBt);

			Drawable dwb = activity.getResources().getDrawable(R.drawable.close_button);
			bt.setBackgroundDrawable(dwb);

			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					houseAd.setVisibility(View.GONE);
				}
			});

			// Added after the WebView, so in the FrameLayout the button is drawn on top of it.
			houseAd.addView(bt);
			houseAdShow = true;
		}
		((FrameLayout) activity.getWindow().getDecorView().getRootView()).addView(houseAd);
	}

	/**
	 * Method that hides (adFlag 0) or shows (adFlag 1) the house ad banner
	 * 
	 * @param activity
	 *            The current Activity
	 * @param adFlag
	 */
	public static void showGenuineAd(final Activity activity, int adFlag) {
		Log.v(TAG, "showGenuineAd(adFlag) :: adFlag ='" + adFlag + "'");

		if (adFlag == 0) {
			// Visibility changes are posted to the UI thread, so this can be called from any
			// thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Relies on doOnCreate having already run; before that houseAd is null.
					houseAd.setVisibility(View.GONE);
				}
			});

		} else if (adFlag == 1) {
			// Show the house ad banner
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (houseAdShow) {
						houseAd.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	}

	/**
	 * Currently only logs the call
	 * 
	 * @param activity
	 *            The current Activity
	 */
	public static void genuineAdPreparation(final Activity activity) {
		Log.d(TAG, "genuineAdPreparation()");
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Private helper methods
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Method which checks whether a mobile or Wi-Fi connection is active
	 * 
	 * @param activity
	 * @return true if online, false if offline
	 */
	private static boolean isOnline(Activity activity) {
		boolean bAnswer = false;

		ConnectivityManager cManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nInfo = cManager.getActiveNetworkInfo();
		if (nInfo != null) {
			int type = nInfo.getType();
			// Only mobile and Wi-Fi count; other connected types such as Ethernet return false.
			if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI) {
				Log.d("myTag", "NetworkInfo:" + nInfo.getTypeName());
				bAnswer = true;
			}
		}
		return bAnswer;
	}

	/**
	 * Method that runs over all the applications installed in the device, and returns true if a
	 * package with a given name is in that array
	 * 
	 * @param activity
	 * @param scheme
	 *            (name of the package that we want to check if it is installed in the device)
	 * @return true if a package with a given name is in that array, otherwise returns false
	 */
	private static boolean checkInstalled(Activity activity, String scheme) {
		boolean bAnswer = false;
		PackageManager pManager = activity.getPackageManager();
		// Compares exact package names; the flags value 0 requests no extra information.
		List<ApplicationInfo> lApps = pManager.getInstalledApplications(0);
		for (ApplicationInfo aInfo : lApps) {
			if (scheme.equals(aInfo.packageName)) {
				bAnswer = true;
				break;
			}
		}
		return bAnswer;
	}

}
