// Stand-in for the ads SDK's executor wrapper.
package unnamed;

import java.util.concurrent.ExecutorService;

public class ExecutorWrapper {
    public final ExecutorService executor;

    public ExecutorWrapper(ExecutorService executor) {
        this.executor = executor;
    }
}
