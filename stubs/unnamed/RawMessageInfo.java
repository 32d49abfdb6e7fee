// Stand-in for protobuf-lite's RawMessageInfo.
package unnamed;

public final class RawMessageInfo {
    public final GeneratedProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
