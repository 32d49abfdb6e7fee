// Stand-in for an ads SDK listener of request info.
package unnamed;

public interface RequestListener {
    void onRequest(RequestInfo info);
}
