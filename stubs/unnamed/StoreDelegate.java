// Stand-in for a key store (ads SDK) and EmojiCompat's EditText helper.
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class StoreDelegate {
    public static StoreDelegate instance;
    public final Object target;
    public final int kind;

    public StoreDelegate(EditText editText) {
        this.target = editText;
        this.kind = 0;
    }

    public StoreDelegate(Context context, int kind) {
        this.target = context;
        this.kind = kind;
    }

    public void removeKey(String key) {
    }
}
