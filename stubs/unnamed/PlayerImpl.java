// Stand-in for the media player's implementation.
package unnamed;

public class PlayerImpl {
    public Internal internal;

    public static class Internal {
        public AnalyticsDispatcher analytics;
    }
}
