// Stand-in for Glide's ByteBufferUtil, shrunk (declaration only; see README).
package n3;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class b_2 {
    public static void d(ByteBuffer buffer, File file) throws IOException {
    }
}
