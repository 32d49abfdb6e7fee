// Stand-in for a Media3 / protobuf value holder.
package unnamed;

public class Holder implements PlayerCallback {
    public int kind;
    public Object first;
    public Object second;
    public Object view;

    public Holder(int kind, MessageInfoFactory[] factories) {
        this(kind, factories, null);
    }

    public Holder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
