// Stand-in for Glide's SHA-256 key hasher (declaration only; see README).
package digest;

import java.security.MessageDigest;

public class DigestHasher {
    public DigestHasher(MessageDigest digest) {
    }
}
