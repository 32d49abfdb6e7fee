/*
 * Concrete builder that hands its message straight to ProtoMessageBuilder and adds nothing.
 */
package unnamed;

public final class DefaultGeneratedBuilder
extends ProtoMessageBuilder {
    public DefaultGeneratedBuilder(ProtoMessage message) {
        super(message);
    }
}
