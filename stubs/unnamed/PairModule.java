// Stand-in for the ads SDK's module holding two providers.
package unnamed;

public abstract class PairModule {
    public Object first;
    public ValueSource second;

    public abstract SessionInfo create();
}
