// Stand-in for Glide's RecyclableBufferedInputStream buffer (declaration only; see README).
package streams;

public class Buffer {
    public int limit;
    public byte[] data;
}
