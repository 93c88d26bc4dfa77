// Stand-in for a Glide ModelLoader (declaration only; see README).
package loader;

import com.bumptech.glide.load.model.ModelLoader;

public class DefaultLoader implements ModelLoader {
    public DefaultLoader(Object handler, int kind) {
    }
}
