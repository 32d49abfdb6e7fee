// Stand-in for the ads SDK's request sequence counter.
package unnamed;

public class SequenceCounter {
    public final RequestOptions options;

    public SequenceCounter(RequestOptions options) {
        this.options = options;
    }
}
