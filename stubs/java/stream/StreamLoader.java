// Stand-in for a Glide stream ModelLoader (declaration only; see README).
package stream;

public class StreamLoader implements loader.ResourceLoader {
    public StreamLoader(Object handler) {
    }
}
