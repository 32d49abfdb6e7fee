// Stand-in for a Kotlin suspend lambda with a receiver.
package unnamed;

public interface SuspendBlock {
    Object invoke(Object receiver, Continuation continuation);
}
