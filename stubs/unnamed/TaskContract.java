// Stand-in for a bundled library's task interface.
package unnamed;

public interface TaskContract {
}
