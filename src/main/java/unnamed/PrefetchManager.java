package unnamed;

import android.content.Context;

public final class PrefetchManager 
{
    public final Context context;
    public final qg0 config;
    public final rg0 cache;
    public on policy;
    public ig0 listener;
    public long timeoutMs;
    public boolean enabled;
    public boolean paused;

    public PrefetchManager(Context context, qg0 config) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.timeoutMs = 15000L;
        this.cache = new rg0();
        this.policy = on.x;
    }
}
