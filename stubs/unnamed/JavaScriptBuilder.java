// Stand-in for the ads SDK's JavaScript builder.
package unnamed;

public interface JavaScriptBuilder {
    void onReady();
}
