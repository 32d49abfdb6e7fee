// Stand-in for Play Core's logger.
package unnamed;

public class ClientLogger {
    public void debug(String message) {
    }

    public void error(Throwable error, String message, Object... args) {
    }

    public void warn(String message, Object... args) {
    }
}
