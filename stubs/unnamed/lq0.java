// Stand-in for Play Billing's in-app billing service interface.
package unnamed;

public interface lq0 {
}
