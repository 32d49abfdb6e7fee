// Stand-in for a bundled library's base task class.
package unnamed;

public abstract class BaseTask {
}
