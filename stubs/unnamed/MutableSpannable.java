// Stand-in for emoji2's spannable that wraps the processed text.
package unnamed;

import android.text.Spannable;

public final class MutableSpannable {
    public final Spannable spannable;

    public MutableSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
