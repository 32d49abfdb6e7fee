// Stand-in for the ads SDK's listener and signal callbacks.
package unnamed;

public interface ListenerInvoker {
    void dispatchResult(Object listener);

    void submitToken(SignalResult signal);
}
