// Stand-in for Flurry's file name filter (declaration only; see README).
package filters;

import java.io.File;
import java.io.FilenameFilter;

public class NameFilter implements FilenameFilter {
    public NameFilter(Object owner, int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
