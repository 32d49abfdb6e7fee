/*
 * Abstract class joining BaseTask and TaskContract, declaring no members of its own.
 */
package unnamed;

public abstract class AbstractBaseTask
extends BaseTask
implements TaskContract {
}
