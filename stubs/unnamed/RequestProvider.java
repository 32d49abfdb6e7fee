// Stand-in for the ads SDK's ad request module.
package unnamed;

public interface RequestProvider {
    RequestInfo getRequestInfo();
    RequestOptions getRequestOptions();
}
