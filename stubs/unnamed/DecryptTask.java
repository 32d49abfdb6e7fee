// Stand-in for the ads SDK's decrypting async function.
package unnamed;

public class DecryptTask {
    public final SessionSourceImpl source;
    public final AdRequestInfo requestInfo;
    public final int kind;

    public DecryptTask(SessionSourceImpl source, AdRequestInfo requestInfo, int kind) {
        this.source = source;
        this.requestInfo = requestInfo;
        this.kind = kind;
    }
}
