// Stand-in for Media3's Clock, a name the protobuf and Kotlin helpers share.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ProtoChecks {
    public EventHandler createHandler(Looper looper, Handler.Callback callback) {
        return new EventHandler(looper, callback);
    }

    public static final ProtoChecks defaults = new ProtoChecks();
    public static final Object key = new Object();
    public static final Object OFFSET_VERIFIER = new Object();
    public static final Object SIZE_VERIFIER = new Object();

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
