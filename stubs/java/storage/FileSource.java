// Stand-in for a Flurry analytics internal: file source (declaration only; see README).
package storage;

public class FileSource {
    public FileSource(String name, int maxSize, analytics.SerializerFactory factory, int kind) {
    }
}
