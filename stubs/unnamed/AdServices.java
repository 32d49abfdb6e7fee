// Stand-in for the ads SDK's service registry.
package unnamed;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ErrorReporter crashReporter = new ErrorReporter();
}
