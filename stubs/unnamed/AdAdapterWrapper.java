// Stand-in for the bundled SDKs' wrapper type shared by the ads adapters and Tink.
package unnamed;

public class AdAdapterWrapper {

    public final String name;
    public final int size;
    public Object tail;
    public Object listener;

    public AdAdapterWrapper(String name, int size) {
        this.name = name;
        this.size = size;
    }
}
