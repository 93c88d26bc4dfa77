// Stand-in for a Glide ModelLoader (declaration only; see README).
package b3;

import com.bumptech.glide.load.model.ModelLoader;

public class c0_2 implements ModelLoader {
    public c0_2(ModelLoader loader, int kind) {
    }
}
