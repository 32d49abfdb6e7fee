// Stand-in for the ads SDK's wrapped object.
package unnamed;

public class WrappedObject {
}
