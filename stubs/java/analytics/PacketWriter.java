// Stand-in for a Flurry analytics internal: packet writer (declaration only; see README).
package analytics;

import java.io.DataOutputStream;
import java.io.OutputStream;

public class PacketWriter extends DataOutputStream {
    public PacketWriter(OutputStream out, int kind) {
        super(out);
    }
}
