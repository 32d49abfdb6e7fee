// Stand-in for an HTTP library's request body.
package unnamed;

public interface BodySource {
}
