// Stand-in for Glide's GlideUrl (declaration only; see README).
package com.bumptech.glide.load.model;

public class GlideUrl {
}
