// Stand-in for the ads SDK's empty helper.
package unnamed;

public class EmptyHelper {
}
