// Stand-in for the ads SDK's one-element set.
package unnamed;

public class SingleItemSet {
    public final Object item;

    public SingleItemSet(Object item) {
        this.item = item;
    }
}
