// Stand-in for a Flurry analytics internal: serializer factory (declaration only; see README).
package analytics;

public interface StreamReader {
    StreamWriter createWriter(int index);
}
