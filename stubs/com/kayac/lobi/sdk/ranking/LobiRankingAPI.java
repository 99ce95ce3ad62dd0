/*
 * Stand-in for the Lobi SDK's ranking API: a score sent is logged under the tag LobiRankingAPI and
 * answered with 0.
 */
package com.kayac.lobi.sdk.ranking;

import android.util.Log;

import com.kayac.lobi.sdk.LobiCoreAPI;

import org.json.JSONObject;

public class LobiRankingAPI {
	private static final String TAG = "LobiRankingAPI";

	public static void sendRanking(String rankingId, long score, LobiCoreAPI.APICallback callback) {
		Log.v(TAG, "sendRanking(" + rankingId + ", " + score + ")");
		callback.onResult(0, new JSONObject());
	}
}
