// Stand-in for the ads SDK's task requester.
package unnamed;

public interface TaskRequester {
    PendingResult requestTask(AdRequestInfo info);
}
