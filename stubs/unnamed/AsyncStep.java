// Stand-in for the ads SDK's asynchronous pipeline step.
package unnamed;

public class AsyncStep {
    public final int kind;
    public final Object first;
    public final Object second;

    public AsyncStep(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
