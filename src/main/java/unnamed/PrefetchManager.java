/*
 * Holds the long-lived prefetch settings: the application context, the config, a fresh cache, the
 * policy, a listener, a timeout and enable and pause flags.
 */
package unnamed;

import android.content.Context;

public final class PrefetchManager 
{
    public final Context context;
    public final PrefetchConfig config;
    public final PrefetchCache cache;
    public PrefetchPolicy policy;
    public PrefetchListener listener;
    public long timeoutMs;
    public boolean enabled;
    public boolean paused;

    public PrefetchManager(Context context, PrefetchConfig config) {
        // Stores the application context rather than the caller's, so an Activity passed in is not
        // kept alive.
        this.context = context.getApplicationContext();
        this.config = config;
        // The default timeout is 15000 ms, which is 15 seconds.
        this.timeoutMs = 15000L;
        this.cache = new PrefetchCache();
        this.policy = PrefetchPolicy.DEFAULT;
    }
}
