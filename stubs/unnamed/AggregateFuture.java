// Stand-in for Guava's aggregate future.
package unnamed;

public class AggregateFuture {
    public void complete(FrozenCollection futures) {
    }
}
