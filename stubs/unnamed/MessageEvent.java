// Stand-in for the ads SDK's session message event.
package unnamed;

public class MessageEvent {
    public final String message;
    public final int kind;

    public MessageEvent(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
