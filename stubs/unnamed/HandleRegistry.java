// Stand-in for Media3's handle registry.
package unnamed;

public class HandleRegistry {
    public static int count;
}
