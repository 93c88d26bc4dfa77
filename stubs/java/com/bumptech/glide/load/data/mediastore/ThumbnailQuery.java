// Stand-in for Glide's ThumbnailQuery (declaration only; see README).
package com.bumptech.glide.load.data.mediastore;

public class ThumbnailQuery {
}
