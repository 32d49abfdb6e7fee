// Stand-in for the ads SDK's flag with a key and a default value.
package unnamed;

public class MultiRoleHolder {
    public final String key;
    public final boolean defaultValue;

    public MultiRoleHolder(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static MultiRoleHolder create(String key, boolean defaultValue) {
        return new MultiRoleHolder(key, defaultValue);
    }
}
