// Stand-in for a Glide stream ModelLoader (declaration only; see README).
package stream;

import com.bumptech.glide.load.model.ModelLoader;

public class StreamLoader implements ModelLoader {
    public StreamLoader(Object handler) {
    }
}
