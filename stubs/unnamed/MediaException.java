// Stand-in for Media3's decoder exception.
package unnamed;

public class MediaException extends Exception {
    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }
}
