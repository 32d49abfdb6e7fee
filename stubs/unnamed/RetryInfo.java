// Stand-in for the ads SDK's retry info.
package unnamed;

public class RetryInfo {
    public void apply(Object payload) {
    }
}
