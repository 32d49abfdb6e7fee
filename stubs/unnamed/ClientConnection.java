// Stand-in for Play services' API client connection.
package unnamed;

import java.util.Set;

public class ClientConnection {
    public Object client;
    public AccountAccessor accessor;
    public Set scopes;
    public boolean connected;

    public void onFailed(ConnectionStatus status) {
    }
}
