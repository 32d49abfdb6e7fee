// Stand-in for Guava's toString helper value entry.
package unnamed;

public class ValueEntry {
    public ValueEntry next;
    public Object value;
}
