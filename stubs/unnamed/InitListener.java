// Stand-in for the ads SDK's initialization listener.
package unnamed;

public interface InitListener {
}
