// Stand-in for Okio's BlackholeSink, the sink Okio.blackhole returns (declaration only; see README).
package okio;

public class BlackholeSink {
}
