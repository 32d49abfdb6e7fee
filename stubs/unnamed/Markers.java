// Stand-in for protobuf's marker values.
package unnamed;

public class Markers {
    public static final Object SENTINEL = new Object();
}
