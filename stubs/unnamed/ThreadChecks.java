// Stand-in for the ads SDK's thread preconditions.
package unnamed;

public class ThreadChecks {
    public static void checkMainThread(String message) {
    }
}
