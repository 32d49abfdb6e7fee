// Stand-in for emoji2's EmojiEditTextHelper.
package unnamed;

import android.widget.EditText;

/**
 * No null check here, unlike emoji2, which rejects a null EditText.
 */
public final class EmojiEditHelper {
    public final EmojiEditImpl impl;

    public EmojiEditHelper(EditText editText) {
        this.impl = new EmojiEditImpl(editText);
    }
}
