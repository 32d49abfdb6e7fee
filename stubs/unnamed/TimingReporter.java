// Stand-in for the ads SDK's timing reporter.
package unnamed;

public interface TimingReporter {
    void onTiming(int i, long elapsed);

    void onEvent(int i, long elapsed, Object first, Object second, String str);
}
