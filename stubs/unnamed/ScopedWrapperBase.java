// Stand-in for a protobuf-lite message builder base.
package unnamed;

public class ScopedWrapperBase {
    public final GeneratedMessage message;

    public ScopedWrapperBase(GeneratedMessage message) {
        this.message = message;
    }
}
