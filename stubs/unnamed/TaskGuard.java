// Stand-in for AndroidX WorkManager's guard that a wrapped task releases when it ends.
package unnamed;

public class TaskGuard {
    public void release() {
    }
}
