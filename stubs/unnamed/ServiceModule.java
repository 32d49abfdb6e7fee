// Stand-in for the ads SDK's service module.
package unnamed;

public class ServiceModule {
    public TargetItem target;
}
