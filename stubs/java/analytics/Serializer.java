// Stand-in for a Flurry analytics internal: serializer (declaration only; see README).
package analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    void write(OutputStream stream, Object value) throws IOException;

    Object read(InputStream stream) throws IOException;
}
