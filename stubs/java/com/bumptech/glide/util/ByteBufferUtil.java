// Stand-in for Glide's ByteBufferUtil (declaration only; see README).
package com.bumptech.glide.util;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferUtil {
    /**
     * Writes nothing here; Glide writes the buffer out.
     */
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
    }
}
