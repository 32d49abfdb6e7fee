// Stand-in for the ads SDK's holder of an ad response.
package unnamed;

public class ResponseHolder {
    public Object response;

    public int kind;
    public Object payload;

    public ResponseHolder(int kind, Object response) {
        this.kind = kind;
        this.response = response;
    }
}
