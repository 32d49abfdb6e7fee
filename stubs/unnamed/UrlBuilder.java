// Stand-in for the ads SDK's impression URL builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UrlBuilder {
    public ArrayList buildUrls(ChannelStatus status, ImpressionConfig config, boolean flag, String prefix, String value,
            List urls, Object extra, Object extra2) {
        return new ArrayList(urls);
    }
}
