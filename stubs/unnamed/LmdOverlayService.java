// Stand-in for Play Core's overlay service interface.
package unnamed;

public interface LmdOverlayService {
}
