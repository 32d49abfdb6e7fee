// Stand-in for the ads SDK's remote service client.
package unnamed;

public class RemoteClient {
}
