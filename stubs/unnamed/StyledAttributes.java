// Stand-in for AppCompat's TintTypedArray.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class StyledAttributes {
    public final TypedArray array;

    public StyledAttributes(TypedArray array) {
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public Drawable getDrawable(int index) {
        // TintTypedArray loads resource drawables through AppCompatResources; this reads the
        // TypedArray directly.
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
