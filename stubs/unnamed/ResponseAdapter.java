// Stand-in for the ads SDK's adapter over an ad response.
package unnamed;

public class ResponseAdapter {
    public final AdResponse response;

    public ResponseAdapter(AdResponse response) {
        this.response = response;
    }
}
