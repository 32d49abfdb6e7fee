// Stand-in for the ads SDK's ad click handler.
package unnamed;

public interface AdClickHandler {
    void handleClick();
}
