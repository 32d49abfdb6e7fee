// Stand-in for the ads SDK's future helpers.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Preconditions2 {
    /**
     * Every helper here except checkNonNegative returns null, whereas Guava's Futures helpers
     * return a future, or the value for getDone.
     */
    public static SignalResult submit(SourceTask task, Executor executor) {
        return null;
    }

    public static PendingResult transform(PooledResource input, ResultMapper mapper, Executor executor) {
        return null;
    }

    public static PooledResource transformAsync(PooledResource input, DecryptTask task, Executor executor) {
        return null;
    }

    public static void checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static PendingResult transform(PooledResource input, ResultStep step, Executor executor) {
        return null;
    }

    public static PendingResult chain(PooledResource input, AsyncStep step, Executor executor) {
        return null;
    }

    public static Object getDone(PooledResource future) throws ExecutionException {
        return null;
    }

    public static PendingResult failedResult(Throwable error) {
        return null;
    }

    public static PooledResource failed(Throwable error) {
        return null;
    }
}
