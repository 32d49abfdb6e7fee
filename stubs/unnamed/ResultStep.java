// Stand-in for the ads SDK's result pipeline step.
package unnamed;

public class ResultStep {
    public final int kind;
    public final ResultHolder holder;

    public ResultStep(int kind, ResultHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
