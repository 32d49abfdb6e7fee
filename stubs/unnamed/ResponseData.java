// Stand-in for the ads SDK's response data.
package unnamed;

public class ResponseData {
}
