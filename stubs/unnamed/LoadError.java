// Stand-in for the ads SDK's ad load error.
package unnamed;

public class LoadError {
}
