// Stand-in for Glide's DiskCache, shrunk (declaration only; see README).
package z2;

import java.io.File;

public interface a_2 {
    File n(v2.g_2 key);

    void j();
}
