// Stand-in for Play Billing's QueryProductDetailsParams.Product (the query's product and its details).
package unnamed;

public class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
