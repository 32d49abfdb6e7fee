// Stand-in for AppCompat's MenuItemImpl.
package unnamed;

public class MenuItemModel {
}
