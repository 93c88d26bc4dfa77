/*
 * Checks that AdPromoteTask.extractZip refuses zip entries whose paths resolve outside the target
 * folder. Each case builds a one-entry zip in a temporary folder and extracts it into
 * worlds/Castle under both unpack modes. It expects a false result and no file at the escaped
 * location.
 */
package app.promote;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AdPromoteTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a new temporary zip holding one entry with the given name and a single byte, so only
     * the entry path differs between cases.
     */
    File zip(String entry) throws Exception {
        File file = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(1);
            out.closeEntry();
        }
        return file;
    }

    /** Both unpack modes refuse an entry that leaves the world folder, also into a sibling with the same prefix. */
    @Test
    public void entryEscapingTheFolderIsRefused() throws Exception {
        File world = tmp.newFolder("worlds", "Castle");
        for (int mode = 1; mode <= 2; mode++) {
            for (String entry : new String[] {"../evil.txt", "../Castle2/evil.txt"}) {
                AdPromoteTask task = new AdPromoteTask(null, mode);
                assertEquals(false, task.extractZip(zip(entry).getPath(), world.getPath()));
                // new File(world, entry) points at the escaped target, for example
                // worlds/Castle2/evil.txt for the second entry, so this shows nothing was written
                // there.
                assertFalse(new File(world, entry).exists());
            }
        }
    }
}
