// Stand-in for AndroidX core's typeface delivery task.
package unnamed;

import android.graphics.Typeface;

public final class TypefaceTask implements Runnable {
    public final int kind;
    public final DelegateBridge callback;
    public final Typeface typeface;

    public TypefaceTask(int kind, DelegateBridge callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    /**
     * Empty; AndroidX passes the typeface to callback.
     */
    @Override
    public void run() {
    }
}
