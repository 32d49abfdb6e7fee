// Stand-in for the ads SDK's default loader policy.
package unnamed;

public class PolicyDefaults {
    public static final Policy DEFAULT = new Policy();
}
