/*
 * Implements the Konect SDK notifications callback so the SDK can report notification events; of
 * the five callbacks only a launch from a notification has a body, writing its type and localized
 * text to the verbose log, while the other four do nothing.
 */
package jp.telrolix.snoopy.Advertising.Providers;

import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;

import org.json.JSONObject;

/**
 * Konect notifications callback that only logs launches from a notification
 * */
public class FelloHelperNotificationsCallback implements IKonectNotificationsCallback {
	private static final String TAG = "FelloHelperNotificationsCallback";

	@Override
	public void onReady() {

	}

	@Override
	public void onNotification(String type, String localizedText, JSONObject id, boolean added, boolean updated) {

	}

	@Override
	public void onLaunchFromNotification(String type, String localizedText, JSONObject id) {
		// The id JSON object is not included in this log line; only the type string and the
		// localized text are written.
		Log.v(TAG, "Notification detected :: id:" + type + " message:" + localizedText);
	}

	@Override
	public void onLaunchFromMessage(String type, String localizedText, JSONObject messageParams) {

	}

	@Override
	public void onUpdateMessages() {

	}

}
