package jp.telrolix.snoopy.Advertising.Providers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.telrolix.snoopy.Advertising.CheckSplThirdkindJson;

/**
 * This class implements an in game banner management (show one banner to cross promote other
 * games).
 */

public class HouseAdIconRowHelper {

	@SuppressWarnings("unused")
	private static final String TAG = "HouseAdIconRowHelper";

	private static String houseAdServer;

	/**
	 * This method will return a View with the appli icon promotions for that application. The
	 * provider in this case will be HouseAd
	 * */
	@SuppressLint("SetJavaScriptEnabled")
	public static WebView getWebView(final Activity activity) {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm.getNetworkOperatorName().equals("")) {
		}

		CheckSplThirdkindJson.doOnCreate(activity);
		String url = CheckSplThirdkindJson.getThirdkindAdUrl();

		// Recorded before the WebView exists, so link checks compare against the configured host.
		houseAdServer = Uri.parse(url).getHost();

		WebView ivGenuineAd = new WebView(activity);
		ivGenuineAd.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri parsedUri = Uri.parse(url);
				String adHost = parsedUri.getHost();
				// Links on the ad server stay in the view, others open in the browser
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

			@Override
			public void onPageFinished(WebView view, final String url) {
				// Centres the page content after each load by injecting a script, which needs
				// JavaScript enabled.
				view.loadUrl("javascript:(function() { document.body.style.textAlign='center';})()");
			}
		});

		ViewGroup.LayoutParams layoutParamIv = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		ivGenuineAd.setLayoutParams(layoutParamIv);

		ivGenuineAd.loadUrl(url);

		ivGenuineAd.setBackgroundColor(0);

		ivGenuineAd.getSettings().setJavaScriptEnabled(true);
		ivGenuineAd.getSettings().setAppCacheEnabled(false);

		// The caller must add the view to a layout; the URL is already loading.
		return ivGenuineAd;
	}
}
