// Stand-in for AndroidX concurrent's ResolvableFuture.
package unnamed;

public class vz {
    public boolean j(Throwable failure) {
        return true;
    }
}
