// Stand-in for the ads SDK's timing callback.
package unnamed;

public interface TimingCallback {
    void logTime(int i, long startTime);

    void logEvent(int i, long startTime, String str);
}
