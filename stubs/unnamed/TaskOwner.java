// Stand-in for the ads SDK's task owner.
package unnamed;

public interface TaskOwner {
}
