// Stand-in for Volley's Cache.Entry.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CacheEntry {
    public byte[] data;
    public String etag;
    public long lastModified;
    public Map responseHeaders = Collections.EMPTY_MAP;
    public List allResponseHeaders;
}
