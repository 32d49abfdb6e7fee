// Stand-in for the ads SDK's activation state.
package unnamed;

public class Mp4ReadResult {
    public boolean activated;
}
