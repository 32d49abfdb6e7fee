// Stand-in for Play Billing's internal client that holds the billing service connection.
package unnamed;

import android.content.Context;

public class d9 {
    public final Object a = new Object();
    public Context g;
    public lq0 i;
}
