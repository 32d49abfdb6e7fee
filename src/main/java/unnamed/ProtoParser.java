package unnamed;

public final class ProtoParser implements BundledMessageParser
{
    public final MessageLite defaultInstance;

    // Forces initialization of the classes this parser depends on
    static {
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY;
        int flag = ProtoStaticState.value;
    }

    public ProtoParser(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
