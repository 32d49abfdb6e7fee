// Stand-in for Media3's HTTP data source.
package unnamed;

public class NetworkSource implements SourceHandle {
    public final String name;
    public final int connectTimeout;
    public final int readTimeout;
    public final boolean flag;
    public final Object shared;

    public NetworkSource(String name, int connectTimeout, int readTimeout, boolean flag, Object shared) {
        this.name = name;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.flag = flag;
        this.shared = shared;
    }
}
