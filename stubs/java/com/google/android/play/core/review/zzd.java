// Stand-in for Play Core's ReviewManager (the review flow completes; see README).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class zzd {
    public final zzi client;

    public zzd(zzi client) {
        this.client = client;
    }

    // launchReviewFlow
    public Task a(Activity activity, ReviewInfo reviewInfo) {
        return new Task(null, null);
    }

    // requestReviewFlow
    public Task b() {
        return new Task(new ReviewInfo(), null);
    }
}
