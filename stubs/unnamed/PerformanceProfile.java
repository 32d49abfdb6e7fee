// Stand-in for Media3's bandwidth meter profile.
package unnamed;

public class PerformanceProfile {
    public static final PerformanceProfile standard = new PerformanceProfile();
}
