// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.SafeFuture.
package unnamed;

public final class x9 {
    public final v9 completer;
    public final vz g = new vz();

    public x9(v9 completer) {
        this.completer = completer;
    }
}
