// Stand-in for the ads SDK's queued request.
package unnamed;

public class QueuedRequest {
}
