// Stand-in for protobuf-lite's message builder base.
package unnamed;

public class ProtoMessageBuilder {
    public final GeneratedProtoMessage instance;

    public ProtoMessageBuilder(GeneratedProtoMessage message) {
        this.instance = message;
    }

    public void copyOnWrite() {
    }
}
