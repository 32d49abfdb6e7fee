// Stand-in for Media3's ExoPlayer.Builder.
package unnamed;

import android.content.Context;

public class PlayerBuilder {
    public final Context context;
    public boolean built;
    public Object trackSelector;
    public Object meterConfig;
    public Object sharedState;
    public Object clock;
    public Object profile;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
