// Stand-in for AppCompat's MenuBuilder (the menu a list shows).
package unnamed;

public class Target {
    public void c(boolean closeAllMenus) {
    }
}
