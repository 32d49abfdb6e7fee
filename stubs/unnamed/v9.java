// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer.
package unnamed;

public final class v9 {
    public Object a;
    public x9 b;
    public vz c;
}
