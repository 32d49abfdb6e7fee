// Stand-in for the ads SDK's job listener.
package unnamed;

public interface JobObserver {
}
