// Stand-in for a prefetch policy.
package unnamed;

public class PrefetchPolicy {
    public static final PrefetchPolicy DEFAULT = new PrefetchPolicy();
}
