// Stand-in for Okio's RealBufferedSink, the buffered sink Okio.buffer returns (declaration only; see README).
package okio;

public class RealBufferedSink {
    /**
     * Ignores the sink; real buffered sinks write through to it.
     */
    public RealBufferedSink(BlackholeSink sink) {
    }
}
