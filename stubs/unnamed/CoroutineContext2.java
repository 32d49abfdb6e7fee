// Stand-in for a value a Kotlin state machine keeps across suspensions.
package unnamed;

public class CoroutineContext2 {
}
