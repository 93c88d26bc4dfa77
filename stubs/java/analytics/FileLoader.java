// Stand-in for a Flurry analytics internal: file loader (declaration only; see README).
package analytics;

public class FileLoader {
    public FileLoader(storage.FileSource source) {
    }
}
