// Stand-in for Play Core's OnCompleteListener (see README).
package com.google.android.play.core.tasks;

public interface OnCompleteListener {

    void onComplete(Task task);
}
