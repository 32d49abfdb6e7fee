// Stand-in for Play services' account accessor binder interface.
package unnamed;

public interface AccountAccessor {
}
