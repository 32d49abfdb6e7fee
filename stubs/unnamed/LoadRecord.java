// Stand-in for Media3's load event info.
package unnamed;

public class LoadRecord {
}
