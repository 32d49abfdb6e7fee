// Stand-in for Media3's event and codec score callbacks.
package unnamed;

public interface EventSink {
    void dispatch(Object target);

    int getDecoderType(Object decoderInfo);
}
