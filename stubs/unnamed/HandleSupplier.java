// Stand-in for Media3's handle supplier.
package unnamed;

public interface HandleSupplier {
    Object getHandle();
}
