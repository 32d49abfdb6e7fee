// Stand-in for the ads SDK's params reporter.
package unnamed;

import java.util.concurrent.Executor;

public class ParamsReporter {
    public ReportClient client;
    public Executor executor;
}
