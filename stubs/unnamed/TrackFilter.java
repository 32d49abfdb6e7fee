// Stand-in for Media3's ExoTrackSelection.Factory.
package unnamed;

public interface TrackFilter {
}
