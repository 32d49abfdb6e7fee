// Stand-in for a Kotlin suspend function object.
package unnamed;

public interface CoroutineBlock {
    Object execute(Object argument, ContinuationImpl continuation);
}
