// Stand-in for emoji2's EmojiInputConnection.
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Deletes pass straight through, while emoji2 removes whole emoji on deleteSurroundingText.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditorInfo editorInfo;
    public final EditText editText;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection target, EditText editText) {
        super(target, false);
        this.editorInfo = editorInfo;
        this.editText = editText;
    }
}
