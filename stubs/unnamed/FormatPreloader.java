// Stand-in for the ads SDK's per-format ad preloader.
package unnamed;

import android.content.Context;

public class FormatPreloader {
    public final Context context;
    public final AdFormatKind format;

    public FormatPreloader(Context context, AdFormatKind format) {
        this.context = context;
        this.format = format;
    }
}
