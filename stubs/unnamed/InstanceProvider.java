// Stand-in for the ads SDK's provider of a fixed instance.
package unnamed;

public interface InstanceProvider extends ValueSource {
}
