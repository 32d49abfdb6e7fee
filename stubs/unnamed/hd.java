// Stand-in for Kotlin's Continuation (bundled copy).
package unnamed;

public interface hd {
}
