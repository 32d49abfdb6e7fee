// Stand-in for Play Billing's response-bundle helper.
package unnamed;

import android.os.Bundle;

public class be1 {
    public static Bundle c(i9 result, int reason) {
        return new Bundle();
    }
}
