// Stand-in for Play Billing's product details list.
package unnamed;

public class ProductList {
    public static final ProductList EMPTY = new ProductList();
}
