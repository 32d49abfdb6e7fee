// Stand-in for Play services' sign-in response.
package unnamed;

public class SignInReply {
    public ConnectionStatus status;
    public ResolveAccountReply accountReply;
}
