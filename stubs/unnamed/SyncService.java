// Stand-in for the ads SDK's built component with its event target.
package unnamed;

public class SyncService {
    public Object target;
    public TaskQueue queue;
}
