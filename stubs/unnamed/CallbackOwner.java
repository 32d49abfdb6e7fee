// Stand-in for Play services' owner of a remote callback.
package unnamed;

public class CallbackOwner {
}
