// Stand-in for the ads SDK's flags.
package unnamed;

public final class Flags {
    public static final Object ADAPTER_INIT_TIMEOUT = new Object();
    public static final Object DETAILED_ADAPTER_ERRORS = new Object();
    public static final Object LOG_ADAPTER_INIT_EVENTS = new Object();
    public static final Object TRACK_VIEW_ATTACH = new Object();
    public static final Object PRELOAD_CHECK_INTERVAL = new Object();
    public static final Object CUI_FLUSH_INTERVAL = new Object();
    public static final Object CUI_FIXED_DELAY = new Object();
    public static final Object CUI_COLLECT_SIGNALS = new Object();
    public static final Object CUI_MAX_EVENTS = new Object();
    public static final Object CUI_INCLUDE_RECENT_EVENTS = new Object();
    public static final Object omidNativeDisplayExp = new Object();
    public static final Object reportPreconnectErrors = new Object();
    public static final Object reportPartialRender = new Object();
}
