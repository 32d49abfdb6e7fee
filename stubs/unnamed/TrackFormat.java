// Stand-in for Media3's Format.
package unnamed;

public class TrackFormat {
    public String sampleMimeType;
}
