// Stand-in for the ads SDK's request future.
package unnamed;

public class RequestFuture extends ResultFuture {
}
