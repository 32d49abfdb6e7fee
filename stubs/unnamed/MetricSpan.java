// Stand-in for the ads SDK's metric span.
package unnamed;

public class MetricSpan {
    public void begin() {
    }

    public void fail(Throwable error) {
    }

    public void end() {
    }
}
