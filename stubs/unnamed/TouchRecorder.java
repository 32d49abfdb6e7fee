// Stand-in for the ads SDK's touch recorder.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class TouchRecorder {
    public final AtomicReference delegateRef = new AtomicReference();
    public MetricsRecorder metrics;
}
