// Stand-in for a Flurry analytics internal: indexed serializer (declaration only; see README).
package serialization;

public class IndexedSerializer implements analytics.Serializer {
    public IndexedSerializer(int index) {
    }

    @Override
    public void write(java.io.OutputStream stream, Object value) {
    }

    @Override
    public Object read(java.io.InputStream stream) {
        return null;
    }
}
