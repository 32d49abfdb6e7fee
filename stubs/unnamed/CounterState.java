// Stand-in for the ads SDK's counter state.
package unnamed;

public class CounterState {
    public int count;

    public CounterState(int count) {
        this.count = count;
    }
}
