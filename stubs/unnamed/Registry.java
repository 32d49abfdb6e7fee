// Stand-in for Tink's registry.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Registry {
    public static final AtomicInteger counter = new AtomicInteger();
}
