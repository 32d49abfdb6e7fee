// Stand-in for the ads SDK's ad request info.
package unnamed;

public class RequestInfo {
}
