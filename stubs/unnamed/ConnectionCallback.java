// Stand-in for Play Core's service connection callback.
package unnamed;

public class ConnectionCallback {
    public Object owner;
}
