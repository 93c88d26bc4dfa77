/*
 * Endless input stream: every read returns 0 and never -1.
 */
package core.functional;

import java.io.InputStream;

public final class ZeroInputStream extends InputStream {
    @Override
    public final int read() {
        return 0;
    }
}
