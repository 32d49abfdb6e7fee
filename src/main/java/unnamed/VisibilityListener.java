/*
 * Reads and sets the visibility flag of a given menu model.
 */
package unnamed;

public interface VisibilityListener {
    boolean isVisible(MenuModel menu);

    void setVisibility(MenuModel menu, boolean visible);
}
