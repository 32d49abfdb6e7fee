// Stand-in for the consent SDK's JavaScript runner.
package unnamed;

public class ScriptRunner {
    public Object client;
}
