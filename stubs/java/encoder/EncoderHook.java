// Stand-in for Glide's Encoder (declaration only; see README).
package encoder;

import java.io.File;

public interface EncoderHook {
    boolean encode(Object data, File file, Options options);
}
