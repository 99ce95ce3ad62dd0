/*
 * Robolectric tests of the ad entry points that OniLarry exposes as static methods, on a game
 * started fresh for each test. A test sees which ad was shown by reading messages logged under the
 * SDK class names through OniLarryTest.logs. Walls are checked by the activity the game starts
 * next. The locale comes from @Config qualifiers, and useSettings replaces the cross-promotion
 * settings to steer which interstitial type or wall is chosen.
 */
package jp.telrolix.snoopy.TableTennis;

import static jp.telrolix.snoopy.TableTennis.OniLarryTest.logs;
import static jp.telrolix.snoopy.TableTennis.OniLarryTest.startGame;
import static jp.telrolix.snoopy.TableTennis.OniLarryTest.useSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;

import net.adcrops.sdk.AdcropsWallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Interstitial, exit and wall ads, as the native code asks for them
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private OniLarry game;

    @Before
    public void start() {
        game = startGame();
    }

    @Test
    public void optionalAdShowsFromFiveOnAsAdMobOutsideJapan() {
        // 4 is below the threshold of 5, so no ad of either kind is shown.
        OniLarry.showOptionalAd(4);
        assertEquals("", logs("InterstitialAd") + logs("ImobileSdkAd"));
        OniLarry.showOptionalAd(5);
        assertEquals("show(admob-interstitial-id)\n", logs("InterstitialAd"));
        // The rank variant shows one more AdMob interstitial outside Japan, which makes two log
        // lines.
        OniLarry.showOptionalAdRank();
        assertEquals(2, logs("InterstitialAd").split("\n").length);
        assertEquals("", logs("ImobileSdkAd"));
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void optionalAdIsIMobileInJapan() {
        OniLarry.showOptionalAd(5);
        OniLarry.showOptionalAdRank();
        assertEquals("showAd(imobile-splash-on-demand-spot)\nshowAd(imobile-splash-on-demand-spot)\n", logs("ImobileSdkAd"));
        assertEquals("", logs("InterstitialAd"));
    }

    @Test
    @Config(qualifiers = "ja")
    public void japaneseWithoutJapanTakesTheOtherTypeAndAnUnknownTypeIsIMobile() throws Exception {
        OniLarry.showOptionalAd(5);
        assertEquals("show(admob-interstitial-id)\n", logs("InterstitialAd"));
        useSettings("{\"ad_interstatial_type_jp\": \"S\", \"ad_interstatial_type_en\": \"X\"}");
        OniLarry.showOptionalAd(5);
        assertEquals("showAd(imobile-splash-on-demand-spot)\n", logs("ImobileSdkAd"));
    }

    @Test
    public void iMobileSpots() {
        OniLarry.showIMobileOptionalAd();
        OniLarry.showIMobileExitAd();
        OniLarry.showIMobileWallAd();
        assertEquals("showAd(imobile-splash-on-demand-spot)\nshowAd(imobile-splash-exit-spot)\nshowAd(imobile-wall-spot)\n",
                logs("ImobileSdkAd"));
    }

    @Test
    public void textAdShowsEveryThirdCall() {
        // LaunchCount in the OniLarryInfo preferences holds the counter behind the
        // every-third-call rule.
        SharedPreferences info = game.getSharedPreferences("OniLarryInfo", 0);
        OniLarry.showIMobileTextAd();
        OniLarry.showIMobileTextAd();
        assertEquals("", logs("InterstitialAd"));
        // After two calls the stored count is 3. The third call shows an interstitial and the
        // count reads 1 afterwards.
        assertEquals(3, info.getInt("LaunchCount", 0));
        OniLarry.showIMobileTextAd();
        assertEquals("show(admob-interstitial-id)\n", logs("InterstitialAd"));
        assertEquals(1, info.getInt("LaunchCount", 0));
        OniLarry.showIMobileTextAd();
        OniLarry.showIMobileTextAd();
        OniLarry.showIMobileTextAd();
        // Three more calls show one more interstitial, which makes two in all.
        assertEquals(2, logs("InterstitialAd").split("\n").length);
    }

    @Test
    public void backKeyEndsTheGameThroughTheFinishScreen() {
        // Back opens the finish dialog without finishing. Only its positive button, once the main
        // looper has run, finishes the activity.
        game.onBackPressed();
        AlertDialog finish = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(game.isFinishing());
        finish.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(game.isFinishing());

        // showExitAd opens a dialog of its own, separate from the finish dialog.
        OniLarry.showExitAd();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != finish);
    }

    @Test
    public void walls() throws Exception {
        OniLarry.showAppliPromotion();
        assertEquals(AMoAdSdkWallActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        OniLarry.showAdcropsWallAd();
        assertEquals(AdcropsWallActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // With ow_applipromotion at 100, showWallAd starts the AMoAd wall. At 0, with ow_imobile
        // at 100, it starts no activity and shows the i-mobile wall spot.
        useSettings("{\"ow_applipromotion\": \"100\", \"ow_imobile\": \"100\"}");
        OniLarry.showWallAd();
        assertEquals(AMoAdSdkWallActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        useSettings("{\"ow_applipromotion\": \"0\", \"ow_imobile\": \"100\"}");
        OniLarry.showWallAd();
        assertEquals(null, shadowOf(game).getNextStartedActivity());
        assertEquals("showAd(imobile-wall-spot)\n", logs("ImobileSdkAd"));
    }

    @Test
    public void wallWithNeitherAtHundredIsOneOfTheTwo() {
        // With the default settings neither weight is 100. The assertion accepts exactly one of
        // the two walls: the i-mobile spot when no activity started, otherwise no i-mobile call.
        OniLarry.showWallAd();
        Intent wall = shadowOf(game).getNextStartedActivity();
        String iMobile = logs("ImobileSdkAd");
        assertTrue(wall == null ? iMobile.equals("showAd(imobile-wall-spot)\n") : iMobile.isEmpty());
    }
}
