// Stand-in for the ads SDK's empty factory.
package unnamed;

public class EmptyFactory implements ValueFactory {
    public static final EmptyFactory INSTANCE = new EmptyFactory();

    @Override
    public Object create() {
        return null;
    }
}
