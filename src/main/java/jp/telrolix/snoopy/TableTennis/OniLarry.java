/*
 * The game's main activity. It loads the native "game" library, forwards each lifecycle event to
 * AdvertisingManager, and exposes static bridge methods that delegate to ad, social, review and
 * analytics helpers. All of those methods share the static activity field, which onCreate sets
 * from the inherited me. Calling them before onCreate passes null to the helpers. Startup and
 * resume call super first and then the ad manager; pause, stop and destroy reverse that order.
 */
package jp.telrolix.snoopy.TableTennis;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.kayac.lobi.sdk.LobiCore;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import jp.telrolix.snoopy.Advertising.AdvertisingManager;
import jp.telrolix.snoopy.Advertising.CheckSplThirdkindJson;
import jp.telrolix.snoopy.Advertising.Providers.AMoAdHelper;
import jp.telrolix.snoopy.Advertising.Providers.AdCropsHelper;
import jp.telrolix.snoopy.Advertising.Providers.FelloHelper;
import jp.telrolix.snoopy.Advertising.Providers.FlurryHelper;
import jp.telrolix.snoopy.Advertising.Providers.HouseAdHelper;
import jp.telrolix.snoopy.Advertising.Providers.IMobileHelper;
import jp.telrolix.snoopy.Advertising.SceneManager;
import jp.telrolix.snoopy.Advertising.SplashAdManager;
import jp.telrolix.snoopy.Social.LobiRankingHelper;
import jp.telrolix.snoopy.Social.RateApp;
import jp.telrolix.snoopy.Social.ShareUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class OniLarry extends Cocos2dxActivity{
    /** LOGCAT用のTAG */
    private static final String TAG = "OniLarry";
	
    /**
     * Shared activity handle read by every static bridge method. It is null until onCreate runs.
     */
    static FragmentActivity activity = null;
	
    static {
        // JNI呼び出し
        // Android.mk内のLOCAL_MODULE := game -> libgame
        System.loadLibrary("game");
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before the lines below, which read the inherited me and mFrameLayout fields.
		super.onCreate(savedInstanceState);
		
        // アプリ
		activity = me;
		
        // 広告プロバイダー開始
        AdvertisingManager.doOnCreate(activity, mFrameLayout);

        // 音量コントロールモード
		// 音量ボタンで音楽の音量を調節する
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// KAYAC
		LobiCore.setup(activity);

        // ネット接続状態
        if (isOnline()) {
        	// The online check only logs; its result is not stored or acted on.
        	Log.d(TAG, "online");
        }
	}
    
    //--------------------------------------------------------------------------------------------
    // アクティビティライフサイクル
    //--------------------------------------------------------------------------------------------
    @Override
    protected void onStart(){
        // The base class starts first, then the ad providers; the tear-down methods below use the
        // reverse order.
        super.onStart();
        
        // 広告プロバイダー start
        AdvertisingManager.doOnStart(activity);
        
    }

    @Override
	protected void onResume(){
		// Ad providers resume after the base class has resumed.
		super.onResume();
        // 広告プロバイダー resume
        AdvertisingManager.doOnResume(activity);
	}
	
	@Override
	protected void onPause(){
		// Ad providers pause before the base class does, mirroring onResume.
		AdvertisingManager.doOnPause(activity);

    	super.onPause();
	}
	
	@Override
    protected void onStop(){
        // 広告プロバイダー stop
        AdvertisingManager.doOnStop(activity);
        
        // Runs after the ad providers have been stopped.
        super.onStop();
    }

	@Override
	protected void onDestroy(){
		// Ad providers are destroyed while the activity is still valid, before super.onDestroy.
		AdvertisingManager.doOnDestroy(activity);
		
		super.onDestroy();
		// Ends the whole process after destruction, so nothing of the app survives the activity.
		Cocos2dxHelper.terminateProcess();
	}
    
    @Override
	public void onNewIntent(final Intent newIntent) {
		super.onNewIntent(newIntent);
		// Replaces the stored intent so later getIntent calls return this newest intent rather
		// than the launch intent.
		setIntent(newIntent);
	}

    /**
     * バックキーを制御
     */
	@Override
	public void onBackPressed() {
        // 広告プロバイダー backkey Action
        AdvertisingManager.doOnBackPressed(activity);
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only defers to the base class; no request code is handled here.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	// ---------------------------------------------------------------------------------------------
	// 広告表示
    // ---------------------------------------------------------------------------------------------
	public static void showIconAd(int scene) {
		// Scene number is passed through unchanged to the scene manager together with the shared
		// activity.
		SceneManager.setScene(activity, scene);
	}

    /**
     * 文字列から AppNameを取得
     * @param title
     * @return
     */
	private String getAppName(String title) {
     	Log.d(TAG, "title:"+title);
        // Takes the text between the first 「 and the next 」. For example, "おすすめ「Foo」です" splits
        // into ["おすすめ", "Foo」です"], then "Foo」です" splits into ["Foo", "です"], giving "Foo". A title
        // without 「 throws ArrayIndexOutOfBoundsException.
        String[] parts = title.split("「");
        parts = parts[1].split("」");
        Log.d(TAG, "parts[0]:"+parts[0]);
        return parts[0];
	}

    /**
     * アプリチェック
     * @param scheme
     * @return
     */
	private boolean checkInstalled(String scheme) {
	    PackageManager pm = getPackageManager();
	    // Fetches every installed application with no extra flags and scans them linearly,
	    // comparing package names exactly.
	    List<ApplicationInfo> infos = pm.getInstalledApplications(0);
	    Iterator<ApplicationInfo> iterator = infos.iterator();
	    boolean appInstalled = false;
	    ApplicationInfo ai = null;

	    while (iterator.hasNext()) {

	        // A null scheme stops the loop on the first pass, so the result is false.
	        if (scheme == null)
	            break;
	        ai = iterator.next();
	        if (scheme.equals(ai.packageName)) {
	            appInstalled = true;
	            break;

	        }
	         
	    }
	     
	    return appInstalled;
	}

    /**
     * ネット接続を返す
     * @return
     */
	public boolean isOnline() {
		boolean onlineFlag = false;
		
		ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if( info != null ){
			int type = info.getType();
			// Only mobile and Wi-Fi networks count. An active network of another type, such as
			// Ethernet, gives false.
			if( type == ConnectivityManager.TYPE_MOBILE
					||	type == ConnectivityManager.TYPE_WIFI ) {
				onlineFlag = true;
				Log.d("myTag", "NetworkInfo:"+info.getTypeName());
			}
		}
		return onlineFlag;
	}

	private void createRecomDialog(final String title, final String url) {
	    AlertDialog.Builder adb = new AlertDialog.Builder(this);
	    
	    // Only the exact ja_JP locale gets the Japanese dialog; a bare "ja" locale falls through
	    // to English.
	    if(Locale.getDefault().equals(Locale.JAPAN)) {
	        adb.setTitle("お知らせ");
	    	adb.setMessage(title);
	    	adb.setPositiveButton("はい", new DialogInterface.OnClickListener() {
	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {
	    	        // The event name includes the app name parsed from the title, so a title
	    	        // without 「 throws here before the URL is opened.
	    	        FlurryAgent.logEvent("POPUP_TAP_YES:"+getAppName(title));
	    	        Uri uri = Uri.parse(url);
	    	        Intent i = new Intent(Intent.ACTION_VIEW, uri);
	    	        startActivity(i);
	    		}
	    	});
	    	// The negative button has an empty handler and only closes the dialog.
	    	adb.setNegativeButton("いいえ", new DialogInterface.OnClickListener() {
	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {}
	    	});
	    }
	    else {
	        adb.setTitle("Hot News!");
	    	adb.setMessage(title);
	    	adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {
	    	        FlurryAgent.logEvent("POPUP_TAP_YES:"+getAppName(title));
	    	        Uri uri = Uri.parse(url);
	    	        Intent i = new Intent(Intent.ACTION_VIEW, uri);
	    	        startActivity(i);
	    		}
	    	});
	    	adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {}
	    	});
	    }

	    // Built and shown on the calling thread, so this method must be called on the UI thread.
	    AlertDialog ad = adb.create();
	    ad.show();
	}
	
	// NDK
	public static native int continueToGame(boolean cg);

	/**
	 * Implemented in the native library loaded in the static initializer.
	 */
	public static native float windowSizeX();

	public static native float windowSizeY();


	/** windowサイズ変更 */
	public static void setWindowSize(final float x, final float y) {
	    // Forwards the size the game reports to the scene manager.
	    SceneManager.setWindowSize(activity, x, y);
	}

	/**
	 * Kept as an empty no-op.
	 */
	@Deprecated
	public static void showAd() {}

    /**
     * No-op; nothing vibrates.
     */
    public static void vibrate() {}
    
    public static void setAmoadButton(int type, boolean visible, float x, float y, float width, float height) {
        // Passes the button's type, visibility and layout values through unchanged.
        AMoAdHelper.setAmoadButton(activity, type, visible, x, y, width, height);
    }
    
    public static void launchUrl(final String path) {
		Log.i(TAG, "launchUrl() path: " + path);

		// もっとアプリ：設定済みのURLがあればそちらを開く
		if (path.equals("3rdKindMoreApps")) {
			// When the path is "3rdKindMoreApps" and a URL is configured, that URL is opened
			// instead of the store search.
			String newPath = CheckSplThirdkindJson.getThirdkindAppUrl();
			if (!newPath.isEmpty() && !newPath.equals("")) {
				Log.i(TAG, "launchUrl() new path: " + newPath);
				ShareUtils.launchUrl(activity, newPath);
				return;
			}
		}
		
		// Every other case ends here, including paths other than "3rdKindMoreApps". The path
		// itself is never opened, so all of them lead to the same store search.
		ShareUtils.launchUrl(activity, "market://search?q=pub:Sample%20Games");
	}
    
	// for SNS launch
	public static void launchTwitter(final int scene, final int score, final String tweetTag) {
        // The scene, score and tag are passed on as given; see ShareUtils for how the message is
        // composed.
        ShareUtils.launchTwitter(activity, scene, score, tweetTag);
	}
	public static void shareToSNS(final int score, final String suffix){
        ShareUtils.shareToSNS(activity, score, suffix);
	}

	// 自社広告関係
	public static void genuineAdPreparation() {
	    // House-ad preparation and display both go through HouseAdHelper with the shared activity.
	    HouseAdHelper.genuineAdPreparation(activity);
	}
	
	public static void showGenuineAd(final int adFlag) {
	    HouseAdHelper.showGenuineAd(activity, adFlag);
	}
	
	public static void showFelloLocalNotification(final String msg, final int interval, final String game_name) {
	    // The Fello notification calls take no activity, only the message, interval and game name.
	    FelloHelper.showFelloLocalNotification(msg, interval, game_name);
	}
	
	public static void cancelFelloLocalNotification(final String game_name) {
	    FelloHelper.cancelFelloLocalNotification(game_name);
	}
	
	// 解析
	public static void reportGameCountToFlurry(final int count) {
	    FlurryHelper.reportGameCountToFlurry(count);
	}
	
	public static void reportFlurryWithEvent(final String eventName) {
	    FlurryHelper.reportFlurryWithEvent(eventName);
	}
	
    // LobiRanking
    public static void rankingLeaderBoard(final int mode) {
        // 初回のみ案内ダイアログを表示する
        final SharedPreferences sharedPreferences = activity.getSharedPreferences("Lobi", Context.MODE_PRIVATE);
        // The flag defaults to true, so the first call shows the guide dialog. It is cleared only
        // when OK is pressed, so closing the dialog any other way shows it again on the next call.
        if (sharedPreferences.getBoolean("showLobiDialogAgain", true) == true) {
            // Views must be created on the UI thread; runOnUiThread posts this work there when the
            // caller is on another thread.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    final Dialog dialog = new Dialog(activity);
                    dialog.setTitle(null);
                    
                    LinearLayout ll = new LinearLayout(activity);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setPadding(10, 10, 10, 10);
                    
                    // テキスト表示
                    TextView tv = new TextView(activity);
                    tv.setText(activity.getResources().getString(R.string.kayac_message));
                    // Minimum width of 250 pixels, so a short message does not produce a very
                    // narrow dialog.
                    tv.setMinimumWidth(250);
                    tv.setPadding(10, 0, 10, 10);
                    
                    ll.addView(tv);
                    
                    // ボタンOK
                    Button b1 = new Button(activity);
                    b1.setText(activity.getResources().getString(R.string.kayac_button_ok));
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ranking opens before the flag is saved, so the dialog is skipped
                            // on later calls even if the ranking fails to appear.
                            LobiRankingHelper.rankingLeaderBoard(activity, mode);
                            
                            // ここにプリファレンス登録
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            if (editor != null) {
                                editor.putBoolean("showLobiDialogAgain", false);
                                // commit writes synchronously before the dialog is dismissed.
                                editor.commit();
                            }
                            dialog.dismiss();
                        }
                    });
                    ll.addView(b1);
                    
                    dialog.setContentView(ll);
                    dialog.show();
                }
            });
        }
        else {
            // Later calls go straight to the ranking on the caller's thread, without
            // runOnUiThread.
            LobiRankingHelper.rankingLeaderBoard(activity, mode);
        }
	}
	
    public static void rankingReportScore(final int score, final int mode) {
        Log.v(TAG, "rankingReportScore(" + score + ", " + mode + ")");
        // Only logs and delegates; the sign-in check and choice of ranking ID happen in
        // LobiRankingHelper.
        LobiRankingHelper.rankingReportScore(activity, score, mode);
    }
    
    // アドプロバイダー
	public static void showExitAd() {
	    // The splash, exit and i-mobile ad methods below all delegate to SplashAdManager with the
	    // shared activity.
	    SplashAdManager.showExitAd(activity);
	}

	public static void showOptionalAdRank() {
	    SplashAdManager.showOptionalAdRank(activity);
	}
	
    public static void showOptionalAd(final int n) {
        SplashAdManager.showOptionalAd(activity, n);
    }
	
	public static void showIMobileOptionalAd() {
	    SplashAdManager.showIMobileOptionalAd(activity);
	}
	
	public static void showIMobileExitAd() {
	    SplashAdManager.showIMobileExitAd(activity);
	}
	
	public static void showIMobileTextAd() {
	    SplashAdManager.showIMobileTextAd(activity);
	}
	
	// レビュー
	public static void showReviewPopup() {
	    // Uses the inherited me rather than the activity field.
	    RateApp.showRateDialog(me);
	}
	public static void showReview() {
	    RateApp.rate(me);
	}

	// ウォール広告
	public static void showWallAd() {
		Log.d(TAG,"showWallAd");
		
		// Both settings are strings from the JSON config; "100" on either network sends every
		// wall-ad request to it, with AppliPromotion checked first.
		String owApplipromotion = CheckSplThirdkindJson.getOwApplipromotion();
		String owImobile = CheckSplThirdkindJson.getOwImobile();
		
		// どちらも"100"でなければ50%で2択
		if (owApplipromotion.equals("100")) {
			showAppliPromotion();
		}
		else if (owImobile.equals("100")) {
			showIMobileWallAd();
		}
		else {
			// nextInt(10) gives 0 to 9, and five of those are even, so each network gets 50%. For
			// example, 4 shows AppliPromotion and 7 shows the i-mobile wall.
			int num = (new Random()).nextInt(10);
			if (num % 2 == 0) {
				showAppliPromotion();
			}
			else {
				showIMobileWallAd();
			}
		}
	}

	public static void showAppliPromotion() {
		AMoAdHelper.showAppliPromotion(activity);
	}
	
	public static void showAdcropsWallAd() {
		// Not reached from showWallAd, which chooses only between AppliPromotion and i-mobile.
		AdCropsHelper.showAd(activity);
	}
	
	public static void showIMobileWallAd() {
		IMobileHelper.showWallAd(activity);
	}
}
