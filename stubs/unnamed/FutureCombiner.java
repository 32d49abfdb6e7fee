// Stand-in for the ads SDK's combined future over a list.
package unnamed;

public class FutureCombiner implements PooledResource {
    public final ImmutableList2 futures;
    public final boolean allMustSucceed;

    public FutureCombiner(ImmutableList2 futures, boolean allMustSucceed) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
    }
}
