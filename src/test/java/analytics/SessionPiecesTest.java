/*
 * Robolectric tests for small analytics pieces. Session and event-count objects must write their
 * values under fixed JSON keys. A CRC-32 digest must give the same four bytes however the input is
 * fed. The instant-app check must change its reporter only when a Context is available.
 */
package analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionPiecesTest {

    @Test
    public void eventsWriteTheirJsonKeys() throws Exception {
        JSONObject session = new SessionEvent(42L, 1000L, 2500L, 3).toJson();
        assertEquals(42L, session.getLong("fl.session.id"));
        assertEquals(1000L, session.getLong("fl.session.elapsed.start.time"));
        assertEquals(2500L, session.getLong("fl.session.elapsed.end.time"));
        assertEquals(3, session.getInt("fl.session.id.current.state"));
        // an end before the start is left out
        assertFalse(new SessionEvent(42L, 1000L, 999L, 3).toJson().has("fl.session.elapsed.end.time"));

        JSONObject count = new EventCountEvent(0, true).toJson();
        assertEquals(0, count.getInt("fl.event.count"));
        assertTrue(count.getBoolean("fl.event.set.complete"));
    }

    @Test
    public void crc32DigestIsFourBytesMostSignificantFirst() {
        Crc32Digest digest = new Crc32Digest();
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        // CRC-32 check value 0xCBF43926
        byte[] expected = {(byte) 0xCB, (byte) 0xF4, 0x39, 0x26};
        // Splitting the input into 4 plus 5 bytes checks that the digest's state carries across
        // update calls.
        digest.update(check, 0, 4);
        digest.update(check, 4, 5);
        assertArrayEquals(expected, digest.digest());
        digest.update(check, 0, 9);
        // The nine bytes fed just before are thrown away by reset, so the byte-by-byte pass must
        // give the same value from a fresh state.
        digest.reset();
        for (byte b : check) {
            digest.update(b);
        }
        assertArrayEquals(expected, digest.digest());
    }

    @Test
    public void instantAppCheckSetsTheFlagOnlyWithAContext() {
        InstantAppReporter reporter = new InstantAppReporter(new ListenerRegistry());
        // Starts true, so the null-context run can show that the flag is left untouched.
        reporter.instantApp = true;
        // ContextHolder.context is global state; saving it here and restoring it in finally keeps
        // other tests unaffected.
        android.content.Context saved = ContextHolder.context;
        try {
            ContextHolder.context = null;
            new InstantAppCheckTask(reporter).run();
            assertTrue(reporter.instantApp);

            // With the Robolectric application as context the check actually runs, and the test
            // expects it to clear the flag.
            ContextHolder.context = RuntimeEnvironment.getApplication();
            new InstantAppCheckTask(reporter).run();
            assertFalse(reporter.instantApp);
        } finally {
            ContextHolder.context = saved;
        }
    }
}
