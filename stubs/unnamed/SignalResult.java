// Stand-in for the ads SDK's signal future.
package unnamed;

import android.os.Bundle;

public class SignalResult implements PooledResource {
    public int kind;
    public SignalData data;

    public SignalResult(int kind, SignalData data) {
        this.kind = kind;
        this.data = data;
    }

    public Bundle toParcel() {
        return new Bundle();
    }
}
