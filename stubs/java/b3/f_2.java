// Stand-in for a Glide ModelLoader (declaration only; see README).
package b3;

import com.bumptech.glide.load.model.ModelLoader;

public class f_2 implements ModelLoader {
    public f_2(Object converter, int kind) {
    }
}
