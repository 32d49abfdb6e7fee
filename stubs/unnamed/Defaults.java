// Stand-in for a bundled library's default state.
package unnamed;

public class Defaults {
    public static SharedStateHolder baseState;
}
