// Stand-in for Play services' API client.
package unnamed;

import java.util.Set;

public interface ApiClient {
    void getRemoteService(AccountAccessor accessor, Set scopes);

    void connect();

    void start();

    void disconnect();
}
