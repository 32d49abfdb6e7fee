// Stand-in for Play Billing's listener task for a failed reconnection.
package unnamed;

public final class FailureTask implements Runnable {
    public final int kind;
    public final VariantHelper helper;

    public FailureTask(int kind, VariantHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void run() {
    }
}
