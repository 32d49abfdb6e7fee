// Stand-in for the ads SDK's send result.
package unnamed;

public enum ResultStatus {
    SUCCESS
}
