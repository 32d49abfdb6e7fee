// Stand-in for the ads SDK's listener executor.
package unnamed;

public class ListenerExecutor {
}
