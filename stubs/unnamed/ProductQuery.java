// Stand-in for Play Billing's QueryProductDetailsParams.
package unnamed;

public class ProductQuery {
    public final FixedList productList;

    public ProductQuery(ProductQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
