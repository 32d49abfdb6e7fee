// Stand-in for Media3's descriptor entry.
package unnamed;

public class DescriptorEntry {
    public int type;
}
