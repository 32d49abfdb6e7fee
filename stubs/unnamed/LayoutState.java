// Stand-in for the ads SDK's layout state.
package unnamed;

public class LayoutState {
}
