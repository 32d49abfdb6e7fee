// Stand-in for the ads SDK's impression reporter.
package unnamed;

import java.util.ArrayList;

public class ImpressionReporter {
    public UrlBuilder urlBuilder;
    public ChannelStatus channelStatus;
    public ImpressionConfig config;
    public Object source;
    public Sink sink;

    public void report(String identifier, String templateType, boolean hasContainer) {
    }

    public static class Sink {
        public void submit(int mode, ArrayList urls) {
        }
    }
}
