// Stand-in for a Media3 analytics event.
package unnamed;

public class SimpleEventAction implements PlayerCallback {
    public final int kind;

    public SimpleEventAction(int kind) {
        this.kind = kind;
    }
}
