/*
 * Sends analytics to Flurry. doOnStart opens a session with the API key from the string resources
 * and doOnStop ends it, so events logged between those calls fall inside a session. An event
 * carries either just its name or, for the game count, one count parameter.
 */
package jp.telrolix.snoopy.Advertising.Providers;

import android.app.Activity;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

import jp.telrolix.snoopy.TableTennis.R;

/**
 * Helper for the Flurry analytics: the session follows the activity's start and stop
 * */
public class FlurryHelper {

	public static void doOnStart(Activity activity) {
		FlurryAgent.onStartSession(activity, activity.getResources().getString(R.string.Flurry_APIKey));
	}

	public static void doOnStop(Activity activity) {
		FlurryAgent.onEndSession(activity);
	}

	public static void reportGameCountToFlurry(int count) {
		Map<String, String> params = new HashMap<String, String>();
		// The count is sent as text, so 17 is logged as {count=17}.
		params.put("count", Integer.toString(count));
		FlurryAgent.logEvent("GAME_COUNT", params);
	}

	public static void reportFlurryWithEvent(String eventName) {
		FlurryAgent.logEvent(eventName);
	}
}
