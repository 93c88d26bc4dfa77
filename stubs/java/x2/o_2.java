// Stand-in for a Glide DiskCacheStrategy (declaration only; see README).
package x2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class o_2 extends DiskCacheStrategy {
}
