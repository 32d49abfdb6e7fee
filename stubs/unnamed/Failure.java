// Stand-in for kotlinx.coroutines' CompletedExceptionally.
package unnamed;

public class Failure {
    public Throwable cause;
}
