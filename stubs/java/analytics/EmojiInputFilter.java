// Stand-in for emoji2's EmojiEditTextHelper internals (declaration only; see README).
package analytics;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class EmojiInputFilter {
    public KeyListener filterKeyListener(KeyListener listener) {
        return listener;
    }

    public void setEnabled(boolean enabled) {
    }

    public InputConnection wrapInputConnection(InputConnection ic, EditorInfo outAttrs) {
        return ic;
    }
}
