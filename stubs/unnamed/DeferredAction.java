// Stand-in for the ads SDK's deferred action.
package unnamed;

public interface DeferredAction {
    void run();
}
