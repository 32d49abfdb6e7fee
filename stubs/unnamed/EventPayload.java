// Stand-in for a Media3 event payload.
package unnamed;

import java.io.IOException;

public interface EventPayload {

    void applyTo(ValueHolder holder);

    void onError(IOException error);
}
