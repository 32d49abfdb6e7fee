// Stand-in for the ads SDK's adapter provider.
package unnamed;

public class AdapterProvider {
    public final AdapterSource adapter;

    public AdapterProvider(AdapterSource adapter) {
        this.adapter = adapter;
    }
}
