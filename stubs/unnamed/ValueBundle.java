// Stand-in for a Media3 analytics event about a load error.
package unnamed;

import java.io.IOException;

public class ValueBundle implements PlayerCallback {
    public final Object target;
    public final LoadInfo info;
    public final LoadData data;
    public final IOException error;
    public final boolean canceled;

    public ValueBundle(Object target, LoadInfo info, LoadData data, IOException error, boolean canceled) {
        this.target = target;
        this.info = info;
        this.data = data;
        this.error = error;
        this.canceled = canceled;
    }
}
