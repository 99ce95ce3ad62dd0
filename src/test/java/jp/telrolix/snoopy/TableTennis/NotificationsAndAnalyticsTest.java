/*
 * Checks that OniLarry's static notification and analytics methods reach the SDKs with their
 * arguments, read back from messages logged under the SDK class names. The game is started in
 * @Before, so the notifications SDK has already been initialized once when each test begins.
 */
package jp.telrolix.snoopy.TableTennis;

import static jp.telrolix.snoopy.TableTennis.OniLarryTest.logs;
import static jp.telrolix.snoopy.TableTennis.OniLarryTest.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Local notifications and analytics
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsAndAnalyticsTest {

    @Before
    public void start() {
        startGame();
    }

    @Test
    public void notificationIsScheduledAndCancelledByName() {
        // Start-up alone initializes the notifications API exactly once.
        assertEquals("initialize()\n", logs("KonectNotificationsAPI"));
        OniLarry.showFelloLocalNotification("Come back and play!", 3600, "OniLarry");
        OniLarry.cancelFelloLocalNotification("OniLarry");
        assertEquals("initialize()\nscheduleLocalNotification(OniLarry, Come back and play!, 3600)\ncancelLocalNotification(OniLarry)\n",
                logs("KonectNotificationsAPI"));
    }

    @Test
    public void analyticsEventsCarryTheirValues() {
        OniLarry.reportGameCountToFlurry(17);
        OniLarry.reportFlurryWithEvent("STAGE_CLEAR");
        // endsWith is used because start-up has already logged the session start before these
        // events.
        assertTrue(logs("FlurryAgent").endsWith("logEvent(GAME_COUNT, {count=17})\nlogEvent(STAGE_CLEAR)\n"));
    }
}
