// Stand-in for Play Core's service client.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ServiceClient {
    public Object service;
    public Object logger;
    public Object deathRecipient;
    public boolean binding;
    public List pendingTasks = new ArrayList();
    public FailureListener failureListener;

    public void requestService(Object account, Set scopes) {
    }

    public Set scopes() {
        return Collections.emptySet();
    }
}
