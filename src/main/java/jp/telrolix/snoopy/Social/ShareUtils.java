/*
 * Hands share text and links to Android's intent system. launchUrl opens a URI with ACTION_VIEW.
 * launchTwitter builds a multi-line score message from string resources and offers it through
 * ACTION_SEND with type text/plain, so the system picks the receiving app. shareToSNS builds a
 * shorter English message with a Play Store link for the app's own package.
 */
package jp.telrolix.snoopy.Social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import jp.telrolix.snoopy.TableTennis.R;

public class ShareUtils {
    
    /** LOGCAT用のTAG */
    private static final String TAG = "ShareUtils";
    
    /**
     * Unlike the two share methods, this one does not catch the exception thrown when no activity
     * can handle the URI.
     */
    public static void launchUrl(Activity activity, String uri) {
    	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    	activity.startActivity(i);
    }
    
	public static void launchTwitter(Activity activity, int scene, int score, String tweetTag) {
		Log.v(TAG, "launchTwitter()");
		
		// Spaces are removed so the app name works as a hashtag, for example "Table Tennis"
		// becomes "#TableTennis". The heading line below still uses the unmodified name.
		String strAppName = activity.getResources().getString(R.string.app_name2).replaceAll(" ","");
		String strGame = activity.getResources().getString(R.string.share_utils_android_game);
		
		// スコアのタイトル変更
		String scoreTitle;
        // Scene 1 selects the best-score title; any other scene uses the plain score title.
        if (scene == 1) {
			// ベストスコア
            scoreTitle = activity.getResources().getString(R.string.share_utils_best_score);
        } else {
            scoreTitle = activity.getResources().getString(R.string.share_utils_score);
        }

		// The message has five lines: title with score and tag, app name and game label, iOS store
		// URL, Android store URL, and the hashtag.
		String tweet = scoreTitle + " [" + score + "] " + tweetTag + "\n" +
			" [" + activity.getResources().getString(R.string.app_name2) + "] "  + strGame + "\n" +
			"[iOS] " + activity.getResources().getString(R.string.share_utils_ios_url) + "\n" +
			"[Android] " + activity.getResources().getString(R.string.share_utils_android_url) + "\n" + 
			" #" + strAppName;
		
		try {
			Intent tweetIntent = new Intent(Intent.ACTION_SEND);
			tweetIntent.setAction(Intent.ACTION_SEND);
			tweetIntent.setType("text/plain");
			tweetIntent.putExtra(Intent.EXTRA_TEXT, tweet);
			// If starting the activity throws, the error is only logged and the method returns
			// normally.
			activity.startActivity(tweetIntent);
		} catch (Exception e) {
			Log.d(TAG, "Twitter起動失敗 Error");
		}
	}

	@Deprecated
	public static void shareToSNS(Activity activity, int score, String suffix) {
		
		String strAppName = activity.getResources().getString(R.string.app_name).replaceAll(" ","");
		
		// The store link is built from the running package name, so it points at whichever package
		// this build is installed as.
		String tweet = "I just scored " + score + " in #" + strAppName + " https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		
		try {
			Intent tweetIntent = new Intent(Intent.ACTION_SEND);
			tweetIntent.setAction(Intent.ACTION_SEND);
			tweetIntent.setType("text/plain");
			tweetIntent.putExtra(Intent.EXTRA_TEXT, tweet);
			activity.startActivity(tweetIntent);
		} catch (Exception e) {
			Log.d("Twitter起動失敗", "Error");
		}
	}

}
