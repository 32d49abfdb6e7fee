// Stand-in for the ads SDK's sync request.
package unnamed;

public class SyncRequest {
}
