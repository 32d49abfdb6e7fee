// Stand-in for Media3's Clock.
package unnamed;

public class ClockSource {
    public static final ClockSource system = new ClockSource();
}
