// Stand-in for the ads SDK's callback holder.
package unnamed;

public class CallbackHolder {
    public Object target;

    public Object listener;
}
