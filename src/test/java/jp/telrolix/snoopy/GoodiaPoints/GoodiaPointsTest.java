/*
 * Robolectric tests of the points content provider as another app would use it, plus the local
 * save and load of GoodiaDefaultOutbox. They reach the provider only through the ContentResolver
 * at the goodiapoints URI. They encrypt values the way an outside writer would and read back the
 * value column of the single row. The checks cover decoding, clamping to 0–9999, undecodable text
 * throwing without changing the stored value, and an unknown path giving null and zero rows.
 */
package jp.telrolix.snoopy.GoodiaPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import jp.telrolix.snoopy.Social.GooglePlayServices.GoodiaDefaultOutbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The points provider as another app uses it, and the leaderboard outbox
 */
@RunWith(RobolectricTestRunner.class)
public class GoodiaPointsTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * The authority and path must match the provider's registration; any other path is rejected,
     * as unknownPathReadsAndUpdatesNothing checks.
     */
    private final Uri points = Uri.parse("content://com.thirdkind.OniLarry.GoodiaPoints.provider/goodiapoints");

    /** What another app sends: AES under the MD5 of the app's name, in Base64 */
    private static ContentValues encoded(String value) throws Exception {
        // MD5 gives a 16-byte digest, so the key is AES-128. This mirrors
        // GoodiaPointsCrypto.decode with "OniLarry" as the key text.
        byte[] key = MessageDigest.getInstance("MD5").digest("OniLarry".getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        ContentValues values = new ContentValues();
        // Uses java.util.Base64 for encoding, while the app decodes with android.util.Base64
        // DEFAULT. That decoder accepts the basic encoder's output, which has no line breaks.
        values.put("value", Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8))));
        return values;
    }

    private String read() {
        Cursor cursor = resolver.query(points, null, null, null, null);
        // Fails the test if the provider returns no row, which would mean the table was never
        // seeded.
        assertTrue(cursor.moveToFirst());
        String value = cursor.getString(cursor.getColumnIndex("value"));
        cursor.close();
        return value;
    }

    @Test
    public void freshInstallReadsZeroAndAnUpdateIsDecodedAndClamped() throws Exception {
        assertEquals("0", read());
        // The update reports one changed row, and the stored value is the decrypted text.
        assertEquals(1, resolver.update(points, encoded("1234"), null, null));
        assertEquals("1234", read());
        // 12000 is above the range and reads back as 9999; -5 below it is stored as 0.
        resolver.update(points, encoded("12000"), null, null);
        assertEquals("9999", read());
        resolver.update(points, encoded("-5"), null, null);
        assertEquals("0", read());
    }

    @Test
    public void textThatIsNotAnEncodedValueFails() {
        ContentValues plain = new ContentValues();
        plain.put("value", "1234");
        // "1234" Base64-decodes to 3 bytes, which is not a whole 16-byte AES block. Decryption
        // fails, and decode throws IllegalArgumentException through the resolver.
        try {
            resolver.update(points, plain, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The failed update leaves the seeded value unchanged.
        assertEquals("0", read());
    }

    @Test
    public void unknownPathReadsAndUpdatesNothing() throws Exception {
        Uri other = Uri.parse("content://com.thirdkind.OniLarry.GoodiaPoints.provider/other");
        assertNull(resolver.query(other, null, null, null, null));
        assertEquals(0, resolver.update(other, encoded("50"), null, null));
        assertEquals("0", read());
    }

    @Test
    public void outboxSavesAndLoadsAsItsCommentsSay() {
        GoodiaDefaultOutbox outbox = new GoodiaDefaultOutbox();
        outbox.loadLocal(RuntimeEnvironment.getApplication());
        // Before anything is saved, loadLocal gives -999.
        assertEquals(-999, outbox.getLeaderboard_world_ranking());

        outbox.saveLocal(RuntimeEnvironment.getApplication(), 500);
        outbox.setLeaderboard_world_ranking(600);
        // The saveLocal overload without a value stores the field set just before, replacing 500
        // with 600.
        outbox.saveLocal(RuntimeEnvironment.getApplication());
        // Saving -1000 does not replace the stored 600, as the load below shows; saving -999 later
        // does replace it.
        outbox.saveLocal(RuntimeEnvironment.getApplication(), -1000);
        GoodiaDefaultOutbox loaded = new GoodiaDefaultOutbox();
        loaded.loadLocal(RuntimeEnvironment.getApplication());
        assertEquals(600, loaded.getLeaderboard_world_ranking());

        outbox.saveLocal(RuntimeEnvironment.getApplication(), -999);
        loaded.loadLocal(RuntimeEnvironment.getApplication());
        assertEquals(-999, loaded.getLeaderboard_world_ranking());
    }
}
