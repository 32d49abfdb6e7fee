// Stand-in for the ads SDK's component builder defaults.
package unnamed;

public class BuilderDefaults {
}
