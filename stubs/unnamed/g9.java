// Stand-in for Play Billing's internal response listener.
package unnamed;

public interface g9 {
}
