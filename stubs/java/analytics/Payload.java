// Stand-in for a Flurry analytics internal (declaration only; see README).
package analytics;

public interface Payload {
}
