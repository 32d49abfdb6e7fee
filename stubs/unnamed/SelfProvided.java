// Stand-in for the ads SDK's object that is its own provided value.
package unnamed;

public interface SelfProvided {
}
