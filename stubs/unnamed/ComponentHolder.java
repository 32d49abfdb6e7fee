// Stand-in for the ads SDK's holder of a built component.
package unnamed;

import android.content.Context;

public class ComponentHolder {
    public SyncService component;

    public Object provide() {
        return component;
    }

    public Object service;
    public Object binderAdapter;
    public Object callbacks;
    public Object deathRecipient;
    public Object pendingTasks;
    public boolean connecting;

    public static ErrorReporter reporter(Context context) {
        return null;
    }

    public static ErrorReporter sampledReporter(Context context) {
        return null;
    }
}
