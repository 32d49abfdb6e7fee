// Stand-in for the ads SDK's request queue.
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {
    public final BlockingQueue<QueuedRequest> pending = new LinkedBlockingQueue<>();
}
