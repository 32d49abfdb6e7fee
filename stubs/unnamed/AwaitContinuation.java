// Stand-in for kotlinx.coroutines' cancellable continuation of await().
package unnamed;

public class AwaitContinuation {
    public void resume(Object result) {
    }
}
