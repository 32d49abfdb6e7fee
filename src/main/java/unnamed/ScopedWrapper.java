/*
 * Passes the given generated message to ScopedWrapperBase and adds nothing else.
 */
package unnamed;

public final class ScopedWrapper extends ScopedWrapperBase {
    public ScopedWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
