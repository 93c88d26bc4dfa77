// Stand-in for Glide's Option (declaration only; see README).
package com.bumptech.glide.load;

public class Option {
}
