// Stand-in for the ads SDK's app foreground monitor.
package unnamed;

public class AppStateMonitor {
    public static final AppStateMonitor INSTANCE = new AppStateMonitor();
    public Object callbacks = new ForegroundCallbacks();
    public boolean started;
    public boolean foreground;
}
