// Stand-in for the ads SDK's session event callbacks.
package unnamed;

public interface SessionEventHandler {
    void onSessionError(String error);
    void onSessionOpened();
    void onSessionClosed();
    void onSessionWarning(String key);
    void onSessionMetadata(String name, String value);
    void onSessionMessage(String message);
}
