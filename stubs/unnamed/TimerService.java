// Stand-in for the ads SDK's timer service.
package unnamed;

public class TimerService {
}
