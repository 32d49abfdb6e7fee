// Stand-in for Play Billing's product details result.
package unnamed;

public class ResultWrapper {
    public final int kind;
    public final Object value;

    public ResultWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
