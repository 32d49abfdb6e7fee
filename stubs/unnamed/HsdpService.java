// Stand-in for Play Core's IHsdpService.
package unnamed;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
