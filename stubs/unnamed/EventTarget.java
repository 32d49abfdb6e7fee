// Stand-in for the ads SDK's event target interface.
package unnamed;

public interface EventTarget {

    void finishSession(String message, int code, String detail, boolean flag);

    void cleanup();
}
