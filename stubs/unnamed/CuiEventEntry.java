// Stand-in for the ads SDK's client-side event entry message.
package unnamed;

public class CuiEventEntry {
    public CuiEventProto event;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new CuiEventEntry());
    }

    public void setEvent(CuiEventProto event) {
        this.event = event;
    }
}
