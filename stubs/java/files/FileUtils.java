// Stand-in for Flurry's file utils (declaration only; see README).
package files;

import java.io.File;

public class FileUtils {
    public static boolean ensureDirectory(File file) {
        return false;
    }
}
