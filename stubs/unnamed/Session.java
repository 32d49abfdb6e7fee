// Stand-in for the ads SDK's session.
package unnamed;

public class Session {
    public final Controller controller = new Controller();

    public static class Controller {
        public void refresh() {
        }
    }
}
