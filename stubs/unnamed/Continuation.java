// Stand-in for Kotlin's Continuation as passed to a suspend block.
package unnamed;

public interface Continuation {
}
