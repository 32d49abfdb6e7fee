// Stand-in for the ads SDK's versioned target.
package unnamed;

public class TargetItem {
    public String versionKey;
}
