// Stand-in for the ads SDK's JavaScript evaluator.
package unnamed;

public interface ScriptEvaluator {
    void evaluate(String script, Object callback);
}
