/*
 * Tests the scene icon rows, the house ad banner and the "more apps" link through OniLarry's
 * static methods. @Before starts the game, takes the game's FrameLayout as the first child of the
 * content view, and sets a 640 by 960 window so the rows get a known width. Outside Japan a scene
 * shows the house ad WebView row; with ja-rJP it shows an Adfurikun row whose key follows the
 * scene. Scene 0 clears the row.
 */
package jp.telrolix.snoopy.TableTennis;

import static jp.telrolix.snoopy.TableTennis.OniLarryTest.houseAd;
import static jp.telrolix.snoopy.TableTennis.OniLarryTest.logs;
import static jp.telrolix.snoopy.TableTennis.OniLarryTest.startGame;
import static jp.telrolix.snoopy.TableTennis.OniLarryTest.useSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Icon ads per scene, the house ad banner and "more apps"
 */
@RunWith(RobolectricTestRunner.class)
public class SceneAndHouseAdTest {
    private OniLarry game;
    private ViewGroup gameLayout;

    @Before
    public void start() {
        game = startGame();
        gameLayout = (ViewGroup) game.findViewById(android.R.id.content);
        // The first child of the content view is the FrameLayout that SceneManager adds rows to.
        gameLayout = (ViewGroup) gameLayout.getChildAt(0);
        // SceneManager takes the row width from the x value, 640.
        OniLarry.setWindowSize(640, 960);
    }

    @Test
    public void sceneShowsTheHouseAdRowOutsideJapanAndPlayRemovesIt() {
        OniLarry.showIconAd(1);
        assertEquals(1, gameLayout.getChildCount());
        View row = gameLayout.getChildAt(0);
        assertTrue(row instanceof WebView);
        // The width 640 is setWindowSize's x, cast to int.
        assertEquals(640, row.getLayoutParams().width);
        // A mailto link returns true and is handed to an activity instead of loading inside the
        // WebView.
        assertTrue(((WebView) row).getWebViewClient().shouldOverrideUrlLoading((WebView) row, "mailto:a@example.com"));
        assertEquals("mailto:a@example.com", shadowOf(game).getNextStartedActivity().getDataString());
        // Another scene other than play replaces the row, so one child remains.
        OniLarry.showIconAd(3);
        assertEquals(1, gameLayout.getChildCount());
        // Scene 0 removes the row and adds none.
        OniLarry.showIconAd(0);
        assertEquals(0, gameLayout.getChildCount());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void sceneShowsAdfurikunIconsInJapanAndPlayRemovesThem() {
        OniLarry.showIconAd(2);
        LinearLayout row = (LinearLayout) gameLayout.getChildAt(0);
        assertTrue(row.getChildAt(0) instanceof AdfurikunLayout);
        assertEquals(640, row.getLayoutParams().width);
        // Scene 2 sets the second icon key; scene 1, below, sets the first.
        assertTrue(logs("AdfurikunLayout").startsWith("setAdfurikunAppKey(adfurikun-icon-id-2)\nstartRotateAd()"));
        OniLarry.showIconAd(1);
        assertTrue(logs("AdfurikunLayout").contains("setAdfurikunAppKey(adfurikun-icon-id-1)"));
        OniLarry.showIconAd(0);
        assertEquals(0, gameLayout.getChildCount());
    }

    @Test
    public void genuineAdFlagShowsAndHidesTheBanner() {
        // Preparation hides the banner. showGenuineAd with 1 shows it, and with 0 hides it again.
        OniLarry.genuineAdPreparation();
        assertEquals(View.GONE, houseAd(game).getVisibility());
        OniLarry.showGenuineAd(1);
        assertEquals(View.VISIBLE, houseAd(game).getVisibility());
        WebView banner = (WebView) houseAd(game).getChildAt(0);
        assertTrue(banner.getWebViewClient().shouldOverrideUrlLoading(banner, "mailto:a@example.com"));
        assertEquals("mailto:a@example.com", shadowOf(game).getNextStartedActivity().getDataString());
        OniLarry.showGenuineAd(0);
        assertEquals(View.GONE, houseAd(game).getVisibility());
    }

    @Test
    public void moreAppsOpensTheSettingsUrlElseTheMarketSearch() throws Exception {
        OniLarry.launchUrl("3rdKindMoreApps");
        // With no thirdkind_app_url the link falls back to the market search. Any other name also
        // gives the search, even once the URL is set.
        assertEquals("market://search?q=pub:Sample%20Games", shadowOf(game).getNextStartedActivity().getDataString());
        useSettings("{\"thirdkind_app_url\": \"https://example.com/apps\"}");
        OniLarry.launchUrl("3rdKindMoreApps");
        assertEquals("https://example.com/apps", shadowOf(game).getNextStartedActivity().getDataString());
        OniLarry.launchUrl("other");
        assertEquals("market://search?q=pub:Sample%20Games", shadowOf(game).getNextStartedActivity().getDataString());
    }
}
