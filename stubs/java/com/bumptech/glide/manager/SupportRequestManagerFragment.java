// Stand-in for Glide's SupportRequestManagerFragment (declaration only; see README).
package com.bumptech.glide.manager;

public class SupportRequestManagerFragment {
}
