// Stand-in for the ads SDK's lazy value.
package unnamed;

public interface LazyValue {
    Object get();

    default Object obtain() {
        return get();
    }
}
