/*
 * Stand-in for the Konect SDK's notification callback: the methods that the app implements.
 */
package com.unicon_ltd.konect.sdk;

import org.json.JSONObject;

public interface IKonectNotificationsCallback {
	void onReady();

	void onNotification(String type, String localizedText, JSONObject id, boolean added, boolean updated);

	void onLaunchFromNotification(String type, String localizedText, JSONObject id);

	void onLaunchFromMessage(String type, String localizedText, JSONObject messageParams);

	void onUpdateMessages();
}
