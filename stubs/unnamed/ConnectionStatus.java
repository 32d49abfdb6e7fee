// Stand-in for Play services' ConnectionResult.
package unnamed;

public class ConnectionStatus {
    public int errorCode;

    public int code;
    public Object resolution;
    public Object message;

    public ConnectionStatus(int code, Object resolution, Object message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
