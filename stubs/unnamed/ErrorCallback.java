// Stand-in for the consent SDK's error callback.
package unnamed;

public class ErrorCallback {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }
}
