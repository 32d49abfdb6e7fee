// Stand-in for Media3's DefaultTrackSelector.
package unnamed;

public class TrackChooser {
    public final TrackFilter[] filters;

    public TrackChooser(TrackFilter[] filters) {
        this.filters = filters;
    }
}
