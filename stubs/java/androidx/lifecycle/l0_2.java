// Stand-in for a shrunk library listener that ignores the review flow's result (Play Core tasks; see README).
package androidx.lifecycle;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

public final class l0_2 implements OnCompleteListener, OnFailureListener {
    @Override
    public void onComplete(Task task) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
