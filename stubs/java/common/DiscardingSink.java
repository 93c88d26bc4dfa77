// Stand-in for Okio's blackhole sink (declaration only; see README).
package common;

public class DiscardingSink {
}
