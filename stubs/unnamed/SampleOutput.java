// Stand-in for Media3's TrackOutput.
package unnamed;

public interface SampleOutput {
}
