// Stand-in for Play Core's service connection task.
package unnamed;

public class ServiceConnectionTask {
    public Object client;
}
