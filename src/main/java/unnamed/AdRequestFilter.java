/*
 * Contract with two boolean tests over AdRequestInfo values: matches and accepts.
 */
package unnamed;

public interface AdRequestFilter {
    boolean matches(AdRequestInfo request);

    boolean accepts(AdRequestInfo result);
}
