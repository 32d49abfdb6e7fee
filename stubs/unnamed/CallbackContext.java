// Stand-in for the ads SDK's callback context.
package unnamed;

public class CallbackContext {
}
