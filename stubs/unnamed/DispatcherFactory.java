// Stand-in for the ads SDK's coroutine dispatcher factory.
package unnamed;

public class DispatcherFactory {
    public static DispatcherHandle create(ExecutorWrapper executor) {
        return new DispatcherHandle();
    }
}
