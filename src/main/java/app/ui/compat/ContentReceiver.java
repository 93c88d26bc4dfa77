/*
 * Inserts received content into a TextView's editable text. Each clip item becomes plain or styled
 * text depending on flag 1. The first item with non-null text replaces the current selection, and
 * each later item is added after a newline at the selection end.
 */
package app.ui.compat;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ContentReceiver implements OnReceiveContentListener {
  @Override
  public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
    if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
      Log.d("ReceiveContent", "onReceive: " + payload);
    }
    // Content from source 2 is handed back untouched, which marks it as not consumed.
    if (payload.mCompat.getSource() == 2) {
      return payload;
    }
    ContentInfoCompat.Compat payloadCompat = payload.mCompat;
    ClipData clip = payloadCompat.getClip();
    int flags = payloadCompat.getFlags();

    // The view must be a TextView holding Editable text; any other view throws ClassCastException.
    TextView view1 = (TextView) view;
    final Editable text = (Editable) view1.getText();
    final Context context = view1.getContext();
    boolean absorb = false;
    for (int i = 0; i < clip.getItemCount(); i++) {
      CharSequence itemText;
      ClipData.Item item = clip.getItemAt(i);
      // flag 1: insert as plain text without styling
      if ((flags & 1) != 0) {
        itemText = item.coerceToText(context);
        itemText = itemText instanceof Spanned ? itemText.toString() : itemText;
      } else {
        itemText = item.coerceToStyledText(context);
      }
      if (itemText != null) {
        if (!absorb) {
          int selStart = Selection.getSelectionStart(text);
          int selEnd = Selection.getSelectionEnd(text);
          // The selection ends may be reversed or -1. A selection from 7 to 3 gives start 3 and
          // end 7, and no selection gives 0 and 0, so the text goes in at the beginning.
          int start = Math.max(0, Math.min(selStart, selEnd));
          int end = Math.max(0, Math.max(selStart, selEnd));
          Selection.setSelection(text, end);
          text.replace(start, end, itemText);
          absorb = true;
        } else {
          text.insert(Selection.getSelectionEnd(text), "\n");
          text.insert(Selection.getSelectionEnd(text), itemText);
        }
      }
    }
    // Returning null marks the whole payload as consumed, even when no item produced text.
    return null;
  }
}
