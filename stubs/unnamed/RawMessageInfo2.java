// Stand-in for protobuf-lite's RawMessageInfo (another bundled copy).
package unnamed;

public class RawMessageInfo2 {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo2(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
