// Stand-in for Play Core's Task (already complete; listeners run on the main looper; see README).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task {
    public final Object result;
    public final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Object getResult() {
        // This returns the result even when an exception is set, where Play Core's Task throws
        // instead.
        return result;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
