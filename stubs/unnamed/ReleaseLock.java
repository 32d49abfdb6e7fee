// Stand-in for the media player's release lock.
package unnamed;

public class ReleaseLock {
}
