// Stand-in for protobuf-lite's RawMessageInfo.
package unnamed;

public final class MessageLayoutInfo {
    public final GeneratedProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayoutInfo(GeneratedProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
