// Stand-in for a bundled library's state counter.
package unnamed;

public class StateCounter {
    public StateCounter(StateCounter other) {
    }
}
