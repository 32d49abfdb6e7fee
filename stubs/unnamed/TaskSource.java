// Stand-in for the ads SDK's signal source with its executor.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskSource {
    Executor executor = EmptyDispatcher.INSTANCE;

    default SignalResult decrypt(byte[] data) {
        return null;
    }

    default PendingTask createTask() {
        return new PendingTask();
    }
}
