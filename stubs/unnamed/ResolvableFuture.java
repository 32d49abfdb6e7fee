// Stand-in for AndroidX concurrent's ResolvableFuture.
package unnamed;

public class ResolvableFuture {
    /**
     * Always returns true and records nothing, unlike AndroidX, which fails the future and returns
     * false once it is done.
     */
    public boolean setException(Throwable failure) {
        return true;
    }
}
