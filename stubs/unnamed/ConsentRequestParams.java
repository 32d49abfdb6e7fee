// Stand-in for the consent SDK's ConsentRequestParameters.
package unnamed;

public class ConsentRequestParams {
    public final int kind;

    public ConsentRequestParams(int kind) {
        this.kind = kind;
    }
}
