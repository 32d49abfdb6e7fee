// Stand-in for the ads SDK's session factory.
package unnamed;

public interface SessionFactory {
    PooledResource createHandle(RequestEnvelope input, ComponentRegistry registry);

    Object getSession();
}
