// Stand-in for the media player's loadable.
package unnamed;

public class LoadTask {
    public void execute() {
    }
}
