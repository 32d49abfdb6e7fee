// Stand-in for protobuf-lite's RawMessageInfo (bundled copy).
package unnamed;

public final class BundledRawMessageInfo {
    public final BundledGeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public BundledRawMessageInfo(BundledGeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
