// Stand-in for Media3's MediaLoadData.
package unnamed;

public class LoadData {
}
