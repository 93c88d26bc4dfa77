// Stand-in for emoji2's EmojiEditTextHelper and its HelperInternal (declaration only; see README).
package androidx.emoji2.viewsintegration;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EmojiEditTextHelper {
    public HelperInternal mHelper;

    /**
     * Leaves mHelper null, unlike AndroidX, whose constructor creates it.
     */
    public EmojiEditTextHelper(EditText editText) {
    }

    public static class HelperInternal {
        public KeyListener getKeyListener(KeyListener listener) {
            return listener;
        }

        public void setEnabled(boolean enabled) {
        }

        public InputConnection onCreateInputConnection(InputConnection ic, EditorInfo outAttrs) {
            return ic;
        }
    }
}
