// Ignores the launched review flow's result and failure: the app goes on either way.
package app.dialogs;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

/**
 * One instance can serve as both the completion and the failure listener of the same task, and
 * both callbacks return at once.
 */
public final class ReviewFlowListener implements OnCompleteListener, OnFailureListener {
    @Override
    public void onComplete(Task task) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
