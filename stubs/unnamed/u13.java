// Stand-in for kotlinx.coroutines' Symbol.
package unnamed;

public final class u13 {
    public final String symbol;
    public final int id;

    public u13(String symbol, int id) {
        this.symbol = symbol;
        this.id = id;
    }
}
