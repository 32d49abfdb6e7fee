// Stand-in for the ads SDK's experiment-id flag.
package unnamed;

public final class ExperimentFlag {
    public final int type;
    public final String defaultValue;
    public final String key;

    public ExperimentFlag(int type, String defaultValue, String key) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.key = key;
    }
}
