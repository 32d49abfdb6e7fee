// Stand-in for the ads SDK's loader client.
package unnamed;

import java.util.List;

public class LoaderClient {
    public final ContextStore store;
    public final List entries;
    public final CounterState counter;
    public final DispatcherHandle dispatcher;

    public LoaderClient(ContextStore store, List entries, CounterState counter, DispatcherHandle dispatcher) {
        this.store = store;
        this.entries = entries;
        this.counter = counter;
        this.dispatcher = dispatcher;
    }
}
