// Stand-in for the ads SDK's listener attachment.
package unnamed;

public interface ListenerAttachment {
    void attach(ListenerBase listener);
}
