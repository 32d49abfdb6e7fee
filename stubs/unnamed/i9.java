// Stand-in for Play Billing's internal billing result.
package unnamed;

public class i9 {
}
