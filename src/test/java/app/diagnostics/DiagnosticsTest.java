/*
 * Two diagnostics checks run on the test thread. ThreadDumper.onAppNotResponding writes a text
 * dump of every thread to the static CrashReporterState.lastThreadDump, and the test parks a named
 * thread so that its header and frames can be checked. ConfigLoader.run updates a
 * CrashReporterState holder and persists the values into the "CRep" preferences.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {

    @Test
    public void threadDumpListsEachThreadWithItsFrames() throws Exception {
        // parked signals that the probe thread has started, and release lets it finish once the
        // dump has been taken.
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch parked = new CountDownLatch(1);
        Thread probe = new Thread(() -> {
            parked.countDown();
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        }, "dump-probe");
        probe.start();
        parked.await();
        // countDown happens before await, so the loop polls until the probe is actually parked, so
        // that the dump records it as WAITING.
        while (probe.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        try {
            new ThreadDumper().onAppNotResponding();
        } finally {
            release.countDown();
        }
        String dump = CrashReporterState.lastThreadDump;
        // The header has the form "*** Thread Name <name> Thread ID <id> (<state>) ***" followed
        // by a newline, and the probe's frames follow it.
        String header = "*** Thread Name dump-probe Thread ID " + probe.getId() + " (WAITING) ***\n";
        assertTrue(dump, dump.contains(header));
        String probeFrames = dump.substring(dump.indexOf(header) + header.length());
        assertTrue(probeFrames.contains("CountDownLatch.await("));
        // The first frame line after the header must end with " WAITING".
        assertTrue(probeFrames.split("\n")[0].endsWith(" WAITING"));
        assertTrue(dump.contains("*** Thread Name " + Thread.currentThread().getName() + " Thread ID "));
    }

    @Test
    public void configIsPersistedToCRep() {
        Context context = RuntimeEnvironment.getApplication();
        CrashReporterState holder = new CrashReporterState(0);
        holder.configId = "earlier-id";
        holder.configFlag = true;

        // run is called directly, so the holder and preferences are updated before the assertions.
        new ConfigLoader(holder, context, "session-7").run();

        // an empty first value keeps the holder's earlier one
        assertEquals("earlier-id", holder.configId);
        // The flag set to true beforehand is false after run.
        assertFalse(holder.configFlag);
        SharedPreferences prefs = context.getSharedPreferences("CRep", Context.MODE_PRIVATE);
        // The preserved id is also what gets stored under "String1", and the session argument is
        // stored under "sId".
        assertEquals("earlier-id", prefs.getString("String1", null));
        assertEquals("session-7", prefs.getString("sId", null));
    }
}
