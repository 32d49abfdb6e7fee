// Stand-in for the ads SDK's pending future.
package unnamed;

public class PendingFuture extends ResultFuture {
}
