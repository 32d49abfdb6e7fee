// Stand-in for Play Billing's exception-details helper.
package unnamed;

public class es1 {
    public static String a(Exception e) {
        return e.toString();
    }
}
