// Stand-in for the ads SDK's listener holder.
package unnamed;

public class ListenerHolder {
    public Object target;
}
