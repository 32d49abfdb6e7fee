// Stand-in for the media player's log.
package unnamed;

public final class PlayerLog {
    public static String tag;
}
