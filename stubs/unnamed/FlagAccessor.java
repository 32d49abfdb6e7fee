// Stand-in for the ads SDK's flag reader.
package unnamed;

public class FlagAccessor {
    public Object get(ConfigFlag flag) {
        return flag.defaultValue;
    }
}
