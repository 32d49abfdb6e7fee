// Stand-in for the ads SDK's event scheduler.
package unnamed;

public interface EventScheduler {
    void wake();
}
