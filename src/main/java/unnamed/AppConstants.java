/*
 * Holds a single shared constant, a holder created from a fixed string and false.
 */
package unnamed;

public abstract class AppConstants {
    public static final MultiRoleHolder marker = MultiRoleHolder.create("45786131", false);
}
