// Stand-in for a Media3 analytics event sent to listeners.
package unnamed;

public class BasicEventAction implements PlayerCallback {
    public final int kind;

    public BasicEventAction(int kind) {
        this.kind = kind;
    }
}
