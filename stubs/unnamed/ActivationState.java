// Stand-in for the ads SDK's activation state.
package unnamed;

public class ActivationState {
    public boolean activated;
}
