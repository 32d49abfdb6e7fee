// Stand-in for the ads SDK's service provider.
package unnamed;

public class ServiceProvider {
}
