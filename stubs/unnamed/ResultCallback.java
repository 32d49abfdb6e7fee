// Stand-in for Guava's FutureCallback.
package unnamed;

public interface ResultCallback {
    default void handleError(Throwable error) {
    }

    default void handleValue(Object value) {
    }

    /**
     * Abstract in Guava; empty here.
     */
    default void onFailure(Throwable error) {
    }

    default void handleResult(Object result) {
    }

    default void onSuccess(Object value) {
    }

    default void onResult(Object result) {
    }
}
