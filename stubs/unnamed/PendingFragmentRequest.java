// Stand-in for AndroidX Fragment's launched-fragment record.
package unnamed;

public class PendingFragmentRequest {
    public String fragmentWho;
    public int requestCode;
}
