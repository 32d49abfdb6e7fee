// Stand-in for the ads SDK's listenable future.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture implements PendingResult {
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    public final ListenerList listeners = new ListenerList();

    public boolean set(Object value) {
        return complete(value);
    }
}
