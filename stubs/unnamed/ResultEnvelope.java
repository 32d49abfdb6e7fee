// Stand-in for Play services' remote result.
package unnamed;

public class ResultEnvelope {
    public Object unwrap() {
        return null;
    }
}
