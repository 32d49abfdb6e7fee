// Stand-in for protobuf's message info factory.
package unnamed;

public interface MediaFactory {
    boolean isSupported(Class messageType);

    RawMessageInfo2 getFactory(Class messageType);
}
