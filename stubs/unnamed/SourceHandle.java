// Stand-in for Media3's data source.
package unnamed;

public interface SourceHandle {
}
