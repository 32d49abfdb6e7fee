// Stand-in for the ads SDK's params upload task.
package unnamed;

public final class ParamsUploadTask implements Runnable {
    public final VariantHelper helper;
    public final int kind;

    public ParamsUploadTask(VariantHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
