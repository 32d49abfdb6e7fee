// Stand-in for the ads SDK's session event.
package unnamed;

public class AdEvent {
    public static final AdEvent SESSION_OPENED = new AdEvent(0);
    public static final AdEvent SESSION_CLOSED = new AdEvent(1);
    public final int code;

    public AdEvent(int code) {
        this.code = code;
    }
}
