// Stand-in for the ads SDK's global settings.
package unnamed;

public class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public DialogHelper dialogHelper;
    public ErrorReporter errorReporter = new ErrorReporter();

    public static final AppSettings instance = INSTANCE;
    public UiThreadRunner uiRunner;
    public OverlayLauncher overlayLauncher;
    public AppConfig config;
}
