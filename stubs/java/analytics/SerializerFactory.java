// Stand-in for a Flurry analytics internal: serializer factory (declaration only; see README).
package analytics;

public interface SerializerFactory {
    Serializer createWriter(int index);
}
