// Stand-in for the ads SDK's built component.
package unnamed;

public class BuiltComponent {
}
