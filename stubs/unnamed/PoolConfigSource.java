// Stand-in for the ads SDK's creator of pooled objects.
package unnamed;

public interface PoolConfigSource extends ResourceConfig {
}
