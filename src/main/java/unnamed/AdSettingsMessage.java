/*
 * Message type with no field accessors; its only behavior is dynamicMethod, which maps a method
 * code to the schema, a new instance, a builder, the shared default instance or a parser. The
 * default instance is built once in the static block and registered with GeneratedMessageLite. The
 * parser is created on first request and then reused.
 */
package unnamed;

public final class AdSettingsMessage extends GeneratedMessageLite {
    private static final AdSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private long count_;
    private int data_;
    private boolean shuffle_;
    private long smallest_;
    private boolean foregroundScreen_;
    private long total_;
    private long dateTime_;
    private long lastUpdate_;
    private NestedSettings nestedSettings_;
    /**
     * The three list fields start as the shared empty list constants, so a fresh message has no
     * keys, entries or expirats.
     */
    private IntList keys = IntListImpl.EMPTY;
    private MessageList entries = MessageListImpl.EMPTY;
    private LongList expirats = LongListImpl.EMPTY;

    static {
        AdSettingsMessage adSettingsMessage = new AdSettingsMessage();
        DEFAULT_INSTANCE = adSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(AdSettingsMessage.class, adSettingsMessage);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite generatedMessageLite) {
        // Codes map as follows: 0 to the byte 1, 2 to the schema, 3 to a new empty message, 4 to a
        // builder over the default, 5 to the default itself and 6 to the parser. Code 1 and any
        // other value reach throw null, which raises NullPointerException.
        int methodType = MessageUtils.getMethodType(method);
        if (methodType == 0) {
            return (byte) 1;
        }
        if (methodType != 2) {
            if (methodType != 3) {
                if (methodType == 4) {
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                if (methodType != 5) {
                    if (methodType != 6) {
                        throw null;
                    }
                    // PARSER is volatile and reread inside the class lock, so concurrent first
                    // calls still end up sharing one ProtoParser.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (AdSettingsMessage.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new ProtoParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                return DEFAULT_INSTANCE;
            }
            return new AdSettingsMessage();
        }
        Object[] objArr = {"", "", "", "", "", "", "", "", NestedSettingsListMessage.class, "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
