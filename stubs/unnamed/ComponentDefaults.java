// Stand-in for the ads SDK's component defaults.
package unnamed;

public class ComponentDefaults {
    public static int flags;
}
