/*
 * Tests ranking, sharing and review through OniLarry's static methods. Each ranking call shows a
 * Lobi sign-up dialog until its OK button is pressed; OK signs up and presents the ranking. After
 * that, ranking calls present it at once, with no dialog and no second sign-up. Scores are sent
 * only after sign-up, to ranking_normal for mode 1 and ranking_hard for mode 2. Sharing is checked
 * through the text of the ACTION_SEND intent the game starts, and review through the market page
 * intent.
 */
package jp.telrolix.snoopy.TableTennis;

import static jp.telrolix.snoopy.TableTennis.OniLarryTest.logs;
import static jp.telrolix.snoopy.TableTennis.OniLarryTest.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Ranking, sharing and review
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private OniLarry game;

    @Before
    public void start() {
        game = startGame();
    }

    private String sharedText() {
        // Takes the next started activity and fails unless it is a send intent.
        Intent share = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void rankingShowsTheLobiDialogUntilItsOkThenTheRankingAtOnce() {
        OniLarry.rankingLeaderBoard(1);
        Dialog first = ShadowDialog.getLatestDialog();
        // A second call before OK builds a new dialog rather than reusing the first.
        OniLarry.rankingLeaderBoard(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != first);
        assertEquals("", logs("LobiRanking"));

        // The dialog's content layout holds the message text first and the OK button second.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(game.getString(R.string.kayac_message), ((TextView) content.getChildAt(0)).getText());
        Button ok = (Button) content.getChildAt(1);
        assertEquals("OK", ok.getText());
        ok.performClick();
        // The sign-up uses the base name NAME.
        assertEquals("signupWithBaseName(NAME)\n", logs("LobiCoreAPI"));
        assertEquals("presentRanking()\n", logs("LobiRanking"));

        OniLarry.rankingLeaderBoard(2);
        // After OK no new dialog appears; the latest one is still the old one.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        assertEquals("presentRanking()\npresentRanking()\n", logs("LobiRanking"));
        assertEquals("signupWithBaseName(NAME)\n", logs("LobiCoreAPI"));
    }

    @Test
    public void scoreIsSentOnlyWhenSignedInHardIdForModeTwo() {
        OniLarry.rankingReportScore(120, 1);
        // A score reported before sign-up is dropped, not queued; it is not sent after sign-up
        // either.
        assertEquals("", logs("LobiRankingAPI"));

        OniLarry.rankingLeaderBoard(1);
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        OniLarry.rankingReportScore(120, 1);
        OniLarry.rankingReportScore(80, 2);
        assertEquals("sendRanking(ranking_normal, 120)\nsendRanking(ranking_hard, 80)\n", logs("LobiRankingAPI"));
    }

    @Test
    public void tweetLabelsTheBestScoreForSceneOne() {
        OniLarry.launchTwitter(1, 42, "#pingpong");
        // Scene 1 labels the score "Best score". Scene 0, below, labels it "Score", and the tag
        // text follows after a space.
        assertEquals("Best score [42] #pingpong\n [Oni Larry] Android game\n[iOS] https://apps.apple.com/\n"
                + "[Android] https://play.google.com/store/apps/details?id=jp.telrolix.snoopy.TableTennis\n #OniLarry", sharedText());
        OniLarry.launchTwitter(0, 7, "");
        assertTrue(sharedText().startsWith("Score [7] \n"));
    }

    @Test
    public void shareToSnsSharesTheScoreAndTheStorePage() {
        // The second argument does not appear in the shared text.
        OniLarry.shareToSNS(42, "unused");
        assertEquals("I just scored 42 in #OniLarry https://play.google.com/store/apps/details?id=jp.telrolix.snoopy.TableTennis",
                sharedText());
    }

    @Test
    public void reviewPopupYesAndReviewOpenTheMarketPage() {
        OniLarry.showReviewPopup();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.rate_app_message), shadowOf(popup).getMessage());
        // The popup alone starts nothing; only its positive button opens the market page.
        assertEquals(null, shadowOf(game).getNextStartedActivity());
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=jp.telrolix.snoopy.TableTennis", shadowOf(game).getNextStartedActivity().getDataString());

        // showReview opens the market page directly, without a dialog.
        OniLarry.showReview();
        assertEquals("market://details?id=jp.telrolix.snoopy.TableTennis", shadowOf(game).getNextStartedActivity().getDataString());
    }
}
