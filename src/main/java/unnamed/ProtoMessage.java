/*
 * Protobuf-style message with one default instance that is created and registered when the class
 * loads. dynamicMethod answers framework requests by ordinal: it can return the default instance,
 * a fresh instance, a wrapper, message info or a lazily built parser.
 */
package unnamed;

public final class ProtoMessage extends GeneratedProtoMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * volatile makes a parser published inside the synchronized block visible to threads that read
     * the field without the lock.
     */
    private static volatile MessageParser PARSER;
    private int bitField0;
    private String value = "";

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the registry find this default instance by class.
        GeneratedProtoMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedProtoMessage message) {
        // Ordinal 0 yields 1 as a byte. Ordinal 1, and any other unlisted ordinal, reaches
        // default, where throw null raises NullPointerException.
        switch (MessageUtils.methodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new LazyMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created parser, double-checked under the class lock
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
