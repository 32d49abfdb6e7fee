// Stand-in for the ads SDK's future validation helpers.
package unnamed;

import java.util.concurrent.Executor;

public class Validation {
    public static void addLoggingCallback(PooledResource result, String name, Executor executor) {
    }
}
