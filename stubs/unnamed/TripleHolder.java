// Stand-in for a three-slot holder (Media3 and the ads SDK).
package unnamed;

public class TripleHolder {
    public Object first;
    public Object second;
    public Object third;

    public void release() {
        first = second = third = null;
    }
}
