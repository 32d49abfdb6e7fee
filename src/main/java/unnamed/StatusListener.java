package unnamed;

public interface StatusListener {
    void accept(String message);
}
