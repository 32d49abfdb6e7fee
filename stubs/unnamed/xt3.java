// Stand-in for protobuf-lite's RawMessageInfo (bundled copy).
package unnamed;

public final class xt3 {
    public final ps3 defaultInstance;
    public final String info;
    public final Object[] objects;

    public xt3(ps3 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
