// Stand-in for the ads SDK's coroutine dispatcher.
package unnamed;

public class DispatcherHandle {
}
