// Stand-in for a bundled library's constant holder.
package unnamed;

public class ConstantHolder {
    public static int value;
}
