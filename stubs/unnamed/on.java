// Stand-in for a prefetch policy.
package unnamed;

public class on {
    public static final on x = new on();
}
