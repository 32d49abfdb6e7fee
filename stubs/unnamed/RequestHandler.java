// Stand-in for the ads SDK's request handler.
package unnamed;

public interface RequestHandler {
    PooledResource acquire(RequestParams params);
}
