// Stand-in for the ads SDK's constant factory.
package unnamed;

public class ConstantFactory implements ValueFactory {
    public static final ConstantFactory INSTANCE = new ConstantFactory();

    @Override
    public Object create() {
        return null;
    }
}
