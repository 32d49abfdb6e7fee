// Stand-in for the media player's state holder.
package unnamed;

public class StateUpdater {
    public Object state;
    public Object callbackHandler;
}
