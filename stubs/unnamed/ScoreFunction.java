// Stand-in for Media3's codec score function.
package unnamed;

public interface ScoreFunction {
    int evaluateMatch(Object candidate);
}
