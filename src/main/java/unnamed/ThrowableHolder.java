/*
 * Completion state that keeps a throwable cause in a final field.
 */
package unnamed;

public final class ThrowableHolder
extends CompletionState {
    public final Throwable cause;

    public ThrowableHolder(Throwable throwable) {
        this.cause = throwable;
    }
}
