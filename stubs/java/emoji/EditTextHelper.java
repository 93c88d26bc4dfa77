// Stand-in for emoji2's EmojiEditTextHelper (declaration only; see README).
package emoji;

import android.widget.EditText;

public class EditTextHelper {
    public Object delegate;

    public EditTextHelper(EditText editText) {
    }
}
