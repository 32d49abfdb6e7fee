// Stand-in for kotlinx.coroutines' final job state base.
package unnamed;

public class CompletionState {
}
