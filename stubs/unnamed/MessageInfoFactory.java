// Stand-in for protobuf's message info factory.
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    RawMessageInfo2 messageInfoFor(Class messageType);
}
