// Stand-in for the ads SDK's mediation format configuration.
package unnamed;

import android.os.Bundle;

public class AdapterFormatConfig {
    public final Bundle data;
    public final String format;

    public AdapterFormatConfig(Bundle data, String format) {
        this.data = data;
        this.format = format;
    }
}
