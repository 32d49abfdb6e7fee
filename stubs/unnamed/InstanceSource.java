// Stand-in for the ads SDK's instance source.
package unnamed;

public interface InstanceSource {
    Object createFactory();
}
