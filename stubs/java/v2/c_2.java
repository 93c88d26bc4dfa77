// Stand-in for Glide's Encoder, shrunk (declaration only; see README).
package v2;

import java.io.File;

public interface c_2 {
    boolean i(Object data, File file, j_2 options);
}
