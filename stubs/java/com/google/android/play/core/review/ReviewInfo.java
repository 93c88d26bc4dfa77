// Stand-in for Play Core's ReviewInfo (see README).
package com.google.android.play.core.review;

public class ReviewInfo {
}
