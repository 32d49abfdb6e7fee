package unnamed;

public interface VisibilityListener {
    boolean isVisible(Target target);

    void setVisibility(Target target, boolean visible);
}
