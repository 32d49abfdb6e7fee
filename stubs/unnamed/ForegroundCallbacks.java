// Stand-in for the ads SDK's foreground tracking callbacks.
package unnamed;

public class ForegroundCallbacks extends LifecycleCallbacks {
    public AppStateMonitor monitor;
    public boolean registered;
    public boolean foreground;
}
