// Stand-in for the ads SDK's loader session.
package unnamed;

public class LoaderSession {
    public final LoaderClient client;
    public final CodecAdapter adapter;
    public final LoaderConfig config;
    public final TaggedOptions options;

    public LoaderSession(LoaderClient client, CodecAdapter adapter, LoaderConfig config, TaggedOptions options) {
        this.client = client;
        this.adapter = adapter;
        this.config = config;
        this.options = options;
    }
}
