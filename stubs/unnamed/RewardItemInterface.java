// Stand-in for the ads SDK's reward item interface.
package unnamed;

public interface RewardItemInterface {
}
