// Stand-in for the ads SDK's ad request options.
package unnamed;

import android.os.Bundle;

public class RequestOptions {
    public Bundle extras;
}
