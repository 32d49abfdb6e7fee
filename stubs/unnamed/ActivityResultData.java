// Stand-in for AndroidX Activity's ActivityResult.
package unnamed;

import android.content.Intent;

public final class ActivityResultData {
    public int resultCode;
    public Intent data;
}
