// Stand-in for Glide's GifDrawable (declaration only; see README).
package com.bumptech.glide.load.resource.gif;

public class GifDrawable {
}
