// Stand-in for the ads SDK's request parameters.
package unnamed;

public class RequestParams {
}
