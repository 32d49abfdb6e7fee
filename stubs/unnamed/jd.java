// Stand-in for Kotlin's ContinuationImpl (bundled copy).
package unnamed;

public abstract class jd {
    public final jd completion;

    public jd(jd completion) {
        this.completion = completion;
    }

    public abstract Object m(Object result);
}
