// Stand-in for Tink's output-prefix helpers.
package unnamed;

public final class OutputPrefixFactory {
    public static final KeyData RAW = new KeyData();

    /**
     * Ignores the id; in Tink a non-raw output prefix carries the key id.
     */
    public static KeyData standardPrefix(Integer id) {
        return new KeyData();
    }

    public static KeyData alternatePrefix(Integer id) {
        return new KeyData();
    }
}
