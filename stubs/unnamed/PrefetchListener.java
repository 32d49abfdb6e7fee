// Stand-in for a prefetch listener.
package unnamed;

public class PrefetchListener {
}
