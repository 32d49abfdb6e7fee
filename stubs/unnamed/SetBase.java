// Stand-in for Guava's immutable set base.
package unnamed;

public class SetBase {
    public static int value;
}
