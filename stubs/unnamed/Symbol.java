// Stand-in for kotlinx.coroutines' Symbol.
package unnamed;

/**
 * Lacks kotlinx's toString.
 */
public final class Symbol {
    public final String symbol;
    public final int id;

    public Symbol(String symbol, int id) {
        this.symbol = symbol;
        this.id = id;
    }
}
