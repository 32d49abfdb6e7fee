// Stand-in for the ads SDK's provider of a fixed instance.
package unnamed;

public class InstanceHolder {
    public Object instance;
}
