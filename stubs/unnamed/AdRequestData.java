// Stand-in for the ads SDK's ad request data.
package unnamed;

public class AdRequestData {
    public long timestamp;
}
