// Stand-in for the ads SDK's display utilities.
package unnamed;

public class DisplayHelper {
}
