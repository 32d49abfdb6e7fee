// Stand-in for the ads SDK's listener bound to an executor.
package unnamed;

public class Binding {
    public Object listener;
    public ResourceFactory executor;

    public Binding(Object listener, ResourceFactory executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public Object key;
    public Object value;

    public void update(Object key, Object value) {
    }
}
