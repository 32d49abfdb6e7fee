// Stand-in for the ads SDK's holder of a service object.
package unnamed;

public class ServiceHolder {
    public Object target;
}
