/*
 * Static ranking entry points with the same shape as the Lobi helper but taking the score as a
 * long. Both methods only log their arguments.
 */
package jp.telrolix.snoopy.Social;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

public class RankPlatHelper {
    
    /** LOGCAT用のTAG */
    private static final String TAG = "RankPlatHelper";
    
    public static void rankingLeaderBoard(FragmentActivity activity, int mode) {
        Log.v(TAG, "rankingLeaderBoard(" + mode + ")");

    }

    public static void rankingReportScore(FragmentActivity activity, long score, int mode) {
        Log.v(TAG, "rankingReportScore(" + score + ", " + mode + ")");

    }

}
