// Stand-in for a library's pending client request.
package unnamed;

public class ClientRequest {
}
