// Stand-in for the ads SDK's ad load request.
package unnamed;

public class AdLoadRequest {
    public AdLoadListener listener;
}
