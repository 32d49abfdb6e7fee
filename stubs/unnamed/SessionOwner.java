// Stand-in for the ads SDK's session owner.
package unnamed;

public interface SessionOwner {
}
