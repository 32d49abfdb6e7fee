// Stand-in for Play services' account accessor binder stub.
package unnamed;

public class AccountAccessorStub {
    public static int loaded;
}
