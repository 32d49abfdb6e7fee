// Stand-in for Guava's Hashing.smear.
package unnamed;

public final class HashSpreader {
    /**
     * Plain xor-shift, not Guava's multiply-and-rotate smear, so hashes differ.
     */
    public static int spread(int hashCode) {
        return hashCode ^ (hashCode >>> 16);
    }
}
