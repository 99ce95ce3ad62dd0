package jp.telrolix.snoopy.Social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import jp.telrolix.snoopy.TableTennis.R;

public class RateApp {
    
    /** LOGCAT用のTAG */
    private static final String TAG = "RateApp";
    
    /**
     * Asks for a review; yes opens the market page
     */
    public static void showRateDialog(final Activity activity) {
        Log.v(TAG, "showRateDialog()");
        // The dialog is built and shown on the UI thread, whichever thread calls showRateDialog.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder adb = new AlertDialog.Builder(activity);
                adb.setTitle(R.string.rate_app_title);
                adb.setMessage(R.string.rate_app_message);
                adb.setPositiveButton(R.string.rate_app_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rate(activity);
                    }
                });
                // There is no listener here, so "no" only dismisses the dialog and launches
                // nothing.
                adb.setNegativeButton(R.string.rate_app_no, null);
                adb.show();
            }
        });
    }
    
    public static void rate(Activity activity) {
        Log.v(TAG, "rate()");
        ShareUtils.launchUrl(activity, "market://details?id=" + activity.getPackageName());
    }
}
