// Stand-in for the ads SDK's listener-and-executor pair.
package unnamed;

import java.util.concurrent.Executor;

public final class RecordBinding {
    public final EventRecord record;
    public final Executor executor;

    public RecordBinding(EventRecord record, Executor executor) {
        this.record = record;
        this.executor = executor;
    }
}
