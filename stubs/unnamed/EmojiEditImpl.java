// Stand-in for emoji2's EmojiEditTextHelper implementation.
package unnamed;

import android.widget.EditText;

/**
 * The watcher is never attached, while emoji2 adds it as a text-changed listener.
 */
public final class EmojiEditImpl {
    public final EditText editText;
    public final EmojiTextWatcher textWatcher;

    public EmojiEditImpl(EditText editText) {
        this.editText = editText;
        this.textWatcher = new EmojiTextWatcher(editText);
    }
}
