// Stand-in for the ads SDK's experiment-id flag (bundled copy).
package unnamed;

public final class js0 {
    public final int type;
    public final String defaultValue;
    public final String key;

    public js0(int type, String defaultValue, String key) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.key = key;
    }
}
