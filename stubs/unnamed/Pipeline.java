// Stand-in for the ads SDK's ad loading pipeline.
package unnamed;

public class Pipeline {
}
