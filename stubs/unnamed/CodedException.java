// Stand-in for the ads SDK's exception carrying an error code.
package unnamed;

public class CodedException extends Exception {
    public final int code;

    public CodedException(int code) {
        this.code = code;
    }
}
