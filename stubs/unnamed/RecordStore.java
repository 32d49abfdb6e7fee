// Stand-in for the ads SDK's record store.
package unnamed;

public class RecordStore {
    public final Object lock = new Object();
    public ProtoMessageBuilder builder;
}
