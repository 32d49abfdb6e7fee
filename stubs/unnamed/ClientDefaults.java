// Stand-in for Play services' client defaults.
package unnamed;

public class ClientDefaults {
    public static final ClientDefaults standard = new ClientDefaults();
}
