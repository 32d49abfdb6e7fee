// Stand-in for the ads SDK's metrics recorder.
package unnamed;

public class MetricsRecorder {
    public MetricSpan startSpan(int kind) {
        return new MetricSpan();
    }

    public void record(int event) {
    }
}
