// Stand-in for the ads SDK's module holding the ad response supplier.
package unnamed;

public class ResponseModule {
    public TaskSupplier responseSupplier;
}
