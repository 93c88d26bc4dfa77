// Stand-in for a Flurry analytics internal: packet reader (declaration only; see README).
package analytics;

import java.io.DataInputStream;
import java.io.InputStream;

public class PacketReader extends DataInputStream {
    public PacketReader(InputStream in, int kind) {
        super(in);
    }
}
