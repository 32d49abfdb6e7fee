// Stand-in for the ads SDK's load state.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class LoadState {
    public final Object status = new AtomicInteger();
}
