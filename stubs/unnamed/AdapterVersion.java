// Stand-in for the ads SDK's adapter version.
package unnamed;

public class AdapterVersion {
}
