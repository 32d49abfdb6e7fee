// Stand-in for the ads SDK's initialization flags.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitFlags {
    public static final AtomicBoolean bgThreadInit = new AtomicBoolean();
    public static final AtomicBoolean executorInit = new AtomicBoolean();
}
