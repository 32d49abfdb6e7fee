package unnamed;

public interface StatusListener {
    void accept(String message);

    default void onStatus(StatusInfo info) {
    }

    default void onResult(ApiFailure failure) {
    }
}
