/*
 * Abstract base that implements BaseCallback and adds no members.
 */
package unnamed;

public abstract class ListenerBase
implements BaseCallback {
}
