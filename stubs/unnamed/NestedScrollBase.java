// Stand-in for AndroidX core's base nested-scroll interface.
package unnamed;

public interface NestedScrollBase {
}
