// Stand-in for protobuf-lite's GeneratedMessageLite, whose dispatch method the bundled copies name differently.
package unnamed;

public abstract class GeneratedMessageLite extends GeneratedProtoMessage {
    public Object dynamicMethod(int method, GeneratedMessageLite message) {
        return null;
    }

    public Object dispatch(int method, GeneratedMessageLite message) {
        return null;
    }
}
