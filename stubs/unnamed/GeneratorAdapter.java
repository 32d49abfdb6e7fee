// Stand-in for the ads SDK's request generator adapter.
package unnamed;

public final class GeneratorAdapter {
    public final int kind;
    public final RequestGenerator generator;

    public GeneratorAdapter(int kind, RequestGenerator generator) {
        this.kind = kind;
        this.generator = generator;
    }
}
