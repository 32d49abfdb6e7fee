// Stand-in for the ads SDK's report client.
package unnamed;

import java.util.Map;

public class ReportClient {
    public Formatter formatter;
    public Sender sender;

    public interface Formatter {
        String format(Map params);
    }

    public interface Sender {
        ResultStatus send(String report, Object extras);
    }
}
