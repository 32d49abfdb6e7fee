// Stand-in for the ads SDK's settings observer registry.
package unnamed;

public class ObserverRegistry {
    private static final ObserverRegistry INSTANCE = new ObserverRegistry();
    public ContextObserver observer;

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }
}
