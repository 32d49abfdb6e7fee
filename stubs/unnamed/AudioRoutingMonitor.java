// Stand-in for the media player's audio routing monitor.
package unnamed;

public class AudioRoutingMonitor {
    public Object handler;
}
