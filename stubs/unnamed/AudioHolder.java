// Stand-in for the ads SDK's audio manager holder.
package unnamed;

import android.media.AudioManager;

public class AudioHolder {
    public static AudioManager audioManager;
}
