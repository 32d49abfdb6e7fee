// Stand-in for Play Billing's table of fixed billing results.
package unnamed;

public class hu1 {
    public static final i9 h = new i9();
    public static final i9 j = new i9();
}
