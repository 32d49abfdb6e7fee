// Stand-in for the ads SDK's deferred value.
package unnamed;

public interface DeferredValue {
}
