// Stand-in for Glide's RequestManagerFragment (declaration only; see README).
package com.bumptech.glide.manager;

public class RequestManagerFragment {
}
