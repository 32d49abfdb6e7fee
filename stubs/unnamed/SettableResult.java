// Stand-in for the ads SDK's settable future.
package unnamed;

public class SettableResult implements PooledResource {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }

    public final PooledResource future = this;
}
