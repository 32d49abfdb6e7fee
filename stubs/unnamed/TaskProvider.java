// Stand-in for the ads SDK's injected provider interface.
package unnamed;

public interface TaskProvider {
    Object get();
}
