// Stand-in for the ads SDK's asynchronous ad loader.
package unnamed;

public interface AsyncSupplier {
    ResultFuture loadBanner();
}
