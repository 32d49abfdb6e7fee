// Stand-in for the ads SDK's value supplier.
package unnamed;

public interface ValueSupplier {
    Object getBytes();

    Object getTarget();
}
