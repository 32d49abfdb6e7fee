// Stand-in for the ads SDK's error event.
package unnamed;

public class ErrorEvent implements ListenerAction {
    public final String message;
    public final int kind;

    public ErrorEvent(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void applyToTarget(Object target) {
    }
}
