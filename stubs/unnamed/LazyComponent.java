// Stand-in for the ads SDK's lazily built component.
package unnamed;

public interface LazyComponent extends ValueSource {
}
