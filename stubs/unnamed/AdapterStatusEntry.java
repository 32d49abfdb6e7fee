// Stand-in for the ads SDK's adapter status entry.
package unnamed;

public class AdapterStatusEntry {
    public AdapterVersion version;
}
