/*
 * Shared helpers for the other game tests, plus one test that drives OniLarry through create,
 * start, resume, pause, stop and destroy. logs turns Robolectric's captured messages for one tag
 * into newline-joined text for comparison with the expected SDK calls. startGame brings the
 * activity up to resumed, and useSettings overwrites the private static settings of
 * CheckSplThirdkindJson by reflection. houseAd fetches the container that HouseAdHelper added to
 * the window.
 */
package jp.telrolix.snoopy.TableTennis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import jp.telrolix.snoopy.Advertising.CheckSplThirdkindJson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: the game's activity through its whole life cycle, as Android runs it
 */
@RunWith(RobolectricTestRunner.class)
public class OniLarryTest {

    /** The messages logged under a tag, one a line */
    static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Every message ends with a newline, so a tag with no messages gives "" and two calls
            // give two lines.
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    static OniLarry startGame() {
        // setup() runs create, start, post-create and resume, so every life-cycle helper up to
        // resume has already run.
        return Robolectric.buildActivity(OniLarry.class).setup().get();
    }

    /** Stands for another settings file: replaces the settings read from spl_thirdkind.json */
    static void useSettings(String json) throws Exception {
        // Reflection reaches the private field. The new object stays until another doOnCreate or
        // useSettings replaces it.
        Field settings = CheckSplThirdkindJson.class.getDeclaredField("settings");
        settings.setAccessible(true);
        settings.set(null, new JSONObject(json));
    }

    /** The house ad container: the last view that HouseAdHelper hung on the window */
    static FrameLayout houseAd(OniLarry game) {
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // Relies on the house ad container being the decor view's last child.
        return (FrameLayout) decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void startsRunsAndEnds() {
        ActivityController<OniLarry> controller = Robolectric.buildActivity(OniLarry.class).create();
        OniLarry game = controller.get();
        assertTrue(houseAd(game).getChildAt(0) instanceof WebView);
        assertTrue(logs("LobiCore").contains("setup()"));
        assertTrue(logs("DirectTap").contains("start(directtap-app-code"));
        // Create alone opens no analytics session; the session begins at onStart.
        assertEquals("", logs("FlurryAgent"));

        controller.start().resume().pause();
        assertEquals("onStartSession(flurry-api-key)\n", logs("FlurryAgent"));

        controller.stop();
        assertTrue(logs("FlurryAgent").endsWith("onEndSession()\n"));
        // Stop leaves the process running; destroy kills it, as the next assertion checks.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        controller.destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
