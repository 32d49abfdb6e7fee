// Stand-in for the ads SDK's ad response.
package unnamed;

public class AdResponse {
    public String jsonString;
}
