// Stand-in for kotlinx.coroutines' DispatchedContinuation (bundled copy).
package unnamed;

public class DispatchedContinuation implements Continuation {
}
