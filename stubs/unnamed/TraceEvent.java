// Stand-in for the ads SDK's trace event builder.
package unnamed;

import android.content.Context;

public class TraceEvent {
    public static TraceEvent create(Context context, int kind) {
        return new TraceEvent();
    }

    public void start() {
    }

    public void setName(String name) {
    }

    public void setError(Throwable error) {
    }

    public void setSuccess(boolean success) {
    }

    public CuiEvent build() {
        return new CuiEvent();
    }
}
