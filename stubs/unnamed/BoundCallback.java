// Stand-in for Media3's listener-set flush callback.
package unnamed;

public class BoundCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
