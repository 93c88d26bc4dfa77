// Stand-in for Glide's Priority (declaration only; see README).
package com.bumptech.glide;

public enum Priority {
    NORMAL,
    LOW
}
