// Stand-in for the ads SDK's proto message holding keys.
package unnamed;

public interface KeyList {
    void addKey(String key);
}
