/*
 * Contract for an object that supplies a session, config provider and renderer.
 */
package unnamed;

public interface AdComponentProvider {
    AdSession getSession();

    AdConfigProvider getConfig();

    AdRenderer getRenderer();
}
