// Stand-in for AndroidX Core's ContentInfoCompat.Compat.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
