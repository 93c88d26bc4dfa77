// Stand-in for a Glide ModelLoader (declaration only; see README).
package b3;

import com.bumptech.glide.load.model.ModelLoader;

public class h_2 implements ModelLoader {
    public h_2(int kind) {
    }
}
