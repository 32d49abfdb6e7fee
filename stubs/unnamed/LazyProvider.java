// Stand-in for Dagger's lazy provider.
package unnamed;

public class LazyProvider {
    public Object value;

    public Object obtain() {
        return value;
    }

    public Object provide() {
        return null;
    }
}
