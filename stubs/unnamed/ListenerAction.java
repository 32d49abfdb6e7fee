// Stand-in for the ads SDK's listener action.
package unnamed;

public interface ListenerAction {
    void applyToTarget(Object target);
}
