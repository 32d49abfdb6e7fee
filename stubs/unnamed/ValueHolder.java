// Stand-in for Media3's value holder.
package unnamed;

public class ValueHolder {
    public int value;
}
