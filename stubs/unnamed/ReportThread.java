// Stand-in for the ads SDK's crash report thread.
package unnamed;

import android.content.Context;

public final class ReportThread extends Thread {
    public final ReportConfig config;
    public final Context context;
    public final String report;

    public ReportThread(ReportConfig config, Context context, String report) {
        this.config = config;
        this.context = context;
        this.report = report;
    }
}
