// Stand-in for the ads SDK's object unwrapper.
package unnamed;

public final class ObjectUnwrapper {
    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }
}
