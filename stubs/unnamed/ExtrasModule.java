// Stand-in for the ads SDK's module holding the ad request.
package unnamed;

public class ExtrasModule {
    public RequestOptions request;
}
