/*
 * Supplies the target held by a ServiceModule; create and getItem both go through getTarget, which
 * rejects a null target.
 */
package unnamed;

public final class ItemSupplier implements ValueFactory {
    public final ServiceModule source;

    public ItemSupplier(ServiceModule source) {
        this.source = source;
    }

    @Override
    public final Object create() {
        return getTarget();
    }

    public final TargetItem getTarget() {
        TargetItem target = this.source.target;
        NullChecks.checkNotNull(target);
        return target;
    }

    public final TargetItem getItem() {
        return getTarget();
    }
}
