// Stand-in for Media3's event dispatcher.
package unnamed;

public class HandlerHolder {
    public final Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
