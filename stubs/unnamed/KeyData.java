// Stand-in for Tink's output-prefix bytes.
package unnamed;

public final class KeyData {
}
