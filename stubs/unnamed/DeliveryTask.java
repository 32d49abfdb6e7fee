// Stand-in for Play Billing's listener task for a finished reconnection.
package unnamed;

public final class DeliveryTask implements Runnable {
    public final int kind;
    public final VariantHelper helper;
    public final ResponseResult result;

    public DeliveryTask(int kind, VariantHelper helper, ResponseResult result) {
        this.kind = kind;
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
