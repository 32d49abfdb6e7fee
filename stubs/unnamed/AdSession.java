// Stand-in for the ads SDK's ad session.
package unnamed;

public interface AdSession {
}
