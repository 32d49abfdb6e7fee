// Stand-in for the ads SDK's service registry.
package unnamed;

public class SdkServices {
    public static final SdkServices instance = new SdkServices();
    public AppUtil appUtil;
    public CrashReporter crashReporter;

    public interface CrashReporter {
        void report(String where, Throwable error);
    }
}
