// Stand-in for the ads SDK's schedule provider.
package unnamed;

public interface ScheduleProvider extends ValueSource {
    Schedule get();
}
