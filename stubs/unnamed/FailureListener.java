// Stand-in for Play services' connection failure listener.
package unnamed;

public interface FailureListener {
    void onFailure(ConnectionStatus status);
}
