// Stand-in for Glide's Encoder (declaration only; see README).
package com.bumptech.glide.load;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
