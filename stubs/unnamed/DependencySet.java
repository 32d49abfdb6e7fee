// Stand-in for the ads SDK's component holding its dependencies.
package unnamed;

public abstract class DependencySet {
    public Object componentHolder;
    public ValueSource configProvider;
    public Object requestProvider;

    public abstract Clock getClock();
}
