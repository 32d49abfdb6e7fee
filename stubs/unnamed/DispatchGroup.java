// Stand-in for the ads SDK's shared executors.
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchGroup {
    public static final Executor shared = Runnable::run;
}
