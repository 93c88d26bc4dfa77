// Stand-in for Glide's DiskCache, shrunk (declaration only; see README).
package z2;

import java.io.File;

public interface a_2 {
    File n(com.bumptech.glide.load.Key key);

    void j();
}
