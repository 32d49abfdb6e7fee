// Stand-in for Media3's PlaybackException.
package unnamed;

public class PlaybackError {
    public PeriodId periodId;
}
