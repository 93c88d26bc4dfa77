// Stand-in for Okio's buffered sink (declaration only; see README).
package common;

public class BufferingSink {
    public BufferingSink(DiscardingSink sink) {
    }
}
