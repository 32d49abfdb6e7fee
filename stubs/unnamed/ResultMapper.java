// Stand-in for the ads SDK's result-mapping function.
package unnamed;

public class ResultMapper {
    public final int kind;
    public final Object target;

    public ResultMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
