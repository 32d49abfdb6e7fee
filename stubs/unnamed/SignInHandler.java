// Stand-in for Play services' sign-in coordinator.
package unnamed;

import java.util.Set;

public class SignInHandler {
    public ClientConnection connection;
    public ApiClient signInClient;
    public Set scopes;
}
