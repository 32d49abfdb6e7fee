package unnamed;

public final class SuspendingInvocation extends jd {
    public CoroutineBlock context;
    public CoroutineContext2 usersChannel;
    public CoroutineState sshChannel;
    public CoroutineJob transport;
    public Object spilledValue;
    public Object coroutineSuspended;
    public int direction;
    public final CoroutineBlock block;

    public SuspendingInvocation(CoroutineBlock block, jd continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object m(Object obj) {
        this.coroutineSuspended = obj;
        this.direction = this.direction | Integer.MIN_VALUE;
        this.block.execute(null, this);
        return zd.COROUTINE_SUSPENDED;
    }
}
