// Stand-in for Media3's audio output provider.
package unnamed;

public class AudioSource {
}
