// Stand-in for the ads SDK's provider factory interface; implementers define create() or get().
package unnamed;

public interface ValueFactory {
    default Object create() {
        return get();
    }

    default Object get() {
        return create();
    }
}
