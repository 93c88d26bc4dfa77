package analytics;

import java.security.MessageDigest;
import java.util.zip.CRC32;

/**
 * Exposes {@code CRC32} checksums through the {@code MessageDigest} interface.
 *
 * <p>
 * The {@link #engineDigest()} method returns the CRC-32 value as a byte array
 * having a length of 4 bytes (32 bits) with the most-significant byte first.
 */
public final class Crc32Digest extends MessageDigest {
    public final CRC32 crc;

    /**
     * Creates a new {@code Crc32Digest} object that will perform CRC-32
     * checksums.
     */
    public Crc32Digest() {
        super("CRC");
        crc = new CRC32();
    }

    @Override
    public final void engineUpdate(byte input) {
        crc.update(input);
    }

    @Override
    public final void engineUpdate(byte[] input, int offset, int len) {
        crc.update(input, offset, len);
    }

    @Override
    public final byte[] engineDigest() {
        // The checksum fills only the low 32 bits of the long, so four bytes hold it all. For
        // example, 0x1234ABCD becomes {0x12, 0x34, 0xAB, 0xCD}, most significant byte first.
        long crcVal = crc.getValue();
        int byte1 = (int) ((crcVal & 0xff000000) >> 24);
        int byte2 = (int) ((crcVal & 0x00ff0000) >> 16);
        int byte3 = (int) ((crcVal & 0x0000ff00) >> 8);
        int byte4 = (int) ((crcVal & 0x000000ff) >> 0);
        byte[] result = {(byte) byte1, (byte) byte2, (byte) byte3, (byte) byte4};
        return result;
    }

    @Override
    public final void engineReset() {
        // Clears the accumulated checksum so the next update starts from scratch.
        crc.reset();
    }
}
