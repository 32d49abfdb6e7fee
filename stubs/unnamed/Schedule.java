// Stand-in for the ads SDK's schedule.
package unnamed;

public class Schedule {
}
