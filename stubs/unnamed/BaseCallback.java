// Stand-in for the ads SDK's base callback type.
package unnamed;

public interface BaseCallback {
}
