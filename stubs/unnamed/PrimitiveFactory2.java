// Stand-in for Tink's no-argument primitive factory (not the first commit's PrimitiveFactory).
package unnamed;

public interface PrimitiveFactory2 {
    Primitive create();
}
