// Stand-in for the ads SDK's future helpers.
package unnamed;

import java.util.concurrent.Executor;

public class FutureUtils {
    public static ResultFuture immediateFailure(Throwable error) {
        ResultFuture future = new ResultFuture();
        future.completeExceptionally(error);
        return future;
    }

    public static ResultFuture transform(ResultFuture input, Object function, Executor executor) {
        return new ResultFuture();
    }

    public static RequestFuture immediate(Object value) {
        RequestFuture future = new RequestFuture();
        future.complete(value);
        return future;
    }
}
