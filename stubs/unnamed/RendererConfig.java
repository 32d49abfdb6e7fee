// Stand-in for Media3's audio renderer builder.
package unnamed;

public class RendererConfig {
    public Object context;
    public DeviceInfoReader deviceInfo;
    public Object handler;
    public Object listener;
    public boolean built;
}
