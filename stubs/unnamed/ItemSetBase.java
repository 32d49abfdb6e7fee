// Stand-in for the ads SDK's base of its small sets.
package unnamed;

public class ItemSetBase {
    public static int defaultSize;
}
