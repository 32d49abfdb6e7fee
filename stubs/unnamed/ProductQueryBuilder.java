// Stand-in for Play Billing's QueryProductDetailsParams.Builder.
package unnamed;

public class ProductQueryBuilder {
    public final int kind;
    public FixedList productList;

    public ProductQueryBuilder(int kind) {
        this.kind = kind;
    }
}
