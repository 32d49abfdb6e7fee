// Stand-in for the ads SDK's session callback.
package unnamed;

public class SessionCallback {
    public final int kind;
    public final Object owner;

    public SessionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
