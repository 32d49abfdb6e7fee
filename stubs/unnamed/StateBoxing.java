// Stand-in for kotlinx.coroutines' unboxState helper.
package unnamed;

public final class StateBoxing {
    /**
     * Returns the state unchanged; kotlinx unwraps an IncompleteStateBox to its inner state.
     */
    public static Object unbox(Object state) {
        return state;
    }
}
