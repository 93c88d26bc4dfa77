// Stand-in for Play Core's ReviewManager (the review flow completes; see README).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    public final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task(null, null);
    }

    public Task requestReviewFlow() {
        return new Task(new ReviewInfo(), null);
    }
}
