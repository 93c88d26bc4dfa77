// Stand-in for Glide's RequestManagerTreeNode (declaration only; see README).
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
