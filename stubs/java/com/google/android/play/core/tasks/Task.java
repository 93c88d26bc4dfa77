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

    // addOnCompleteListener
    public Task a(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    // addOnFailureListener
    public Task b(OnFailureListener listener) {
        if (exception != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }

    // addOnSuccessListener
    public Task e(OnSuccessListener listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    // getResult
    public Object g() {
        return result;
    }

    // isSuccessful
    public boolean i() {
        return exception == null;
    }
}
