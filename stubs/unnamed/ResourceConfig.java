// Stand-in for the ads SDK's pooled-object creator.
package unnamed;

import java.util.concurrent.Callable;

public interface ResourceConfig extends Callable {
}
