// Stand-in for the ads SDK's QueryInfoGenerationCallback.
package unnamed;

public interface QueryInfoCallback {
    void onFailure(String message);
}
