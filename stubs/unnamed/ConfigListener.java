// Stand-in for the ads SDK's configuration listener.
package unnamed;

public interface ConfigListener {
    void onConfig(ConfigData data);
}
