// Stand-in for the ads SDK's component request.
package unnamed;

public interface ComponentRequest {
}
