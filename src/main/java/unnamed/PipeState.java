package unnamed;

/// An open srvsvc pipe: the DCE/RPC reply waiting for the client's READ.
public final class PipeState {
    /**
     * volatile so that it is written and read without locking.
     */
    public volatile byte[] pendingReply;
}
