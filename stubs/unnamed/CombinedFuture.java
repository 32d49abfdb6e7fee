// Stand-in for the ads SDK's combined future.
package unnamed;

public class CombinedFuture {
    public final FrozenList futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public CombinerTask task;

    public CombinedFuture(FrozenList futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public void start() {
    }
}
