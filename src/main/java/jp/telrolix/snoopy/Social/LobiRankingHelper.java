/*
 * Static wrappers around the Lobi ranking SDK. One shows the ranking screen and, when no account
 * is signed in, first signs up with a fixed base name. The other sends a score to a ranking ID
 * read from string resources according to the mode. The activity is used only to read resources,
 * and the mode is only logged when showing the leaderboard.
 */
package jp.telrolix.snoopy.Social;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.kayac.lobi.sdk.LobiCore;
import com.kayac.lobi.sdk.LobiCoreAPI;
import com.kayac.lobi.sdk.ranking.LobiRanking;
import com.kayac.lobi.sdk.ranking.LobiRankingAPI;

import jp.telrolix.snoopy.TableTennis.R;

import org.json.JSONObject;

public class LobiRankingHelper
{
    /** LOGCAT用のTAG */
    private static final String TAG = "LobiRankingHelper";
    
    public static void rankingLeaderBoard(FragmentActivity activity, int mode) {
        Log.v(TAG, "rankingLeaderBoard(" + mode + ")");
        
        if (LobiCore.isSignedIn() == false) {
            Log.d("LobiSDK", "アカウントが作成されていません");
            
            // KAYAC アカウント作成後にランキング表示
            LobiCoreAPI.signupWithBaseName("NAME", new LobiCoreAPI.APICallback() {
                @Override
                public void onResult(int statusCode, JSONObject responseData) {
                    // Status 0 is taken as a successful signup. Any other status leaves the
                    // ranking screen unshown with nothing logged.
                    if (statusCode == 0) {
                        LobiRanking.presentRanking();
                    }
                }
            });
        } else {
            // KAYAC ランキング表示
            LobiRanking.presentRanking();           
        }          
    }
    
    public static void rankingReportScore(FragmentActivity activity, int score, int mode) {
        Log.v(TAG, "rankingReportScore(" + score + ", " + mode + ")");
        
        // Without a signed-in account the score is dropped and no signup is attempted, unlike
        // rankingLeaderBoard.
        if (LobiCore.isSignedIn() == false) {
            Log.d("LobiSDK", "アカウントが作成されていません");

        } else {
            // Mode 2 selects the hard ranking ID; every other mode value uses the normal one.
            String rankingId = activity.getResources().getString(R.string.lobi_ranking_normal_id);
            if (mode == 2) {
                // Hard
                rankingId = activity.getResources().getString(R.string.lobi_ranking_hard_id);
            }
            // The send result is ignored, so a failed report is silent.
            LobiRankingAPI.sendRanking(rankingId, score, new LobiCoreAPI.APICallback() {
                @Override
                public void onResult(int statusCode, JSONObject responseData) {
                    
                }
            });
        }
    }
}
