/*
 * Holds four boolean flags and a timeout in milliseconds, three of them exposed through getters.
 * dynamicMethod supplies its schema, instances, builder, default and parser by method code.
 */
package unnamed;

public final class TimeoutMessage extends GeneratedMessageLite {
    private static final TimeoutMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private boolean debug_;
    private boolean enabled_;
    private boolean trackingEnabled_;
    private boolean verbose_;
    /**
     * Initialized to 5000, so the default instance reports 5000 milliseconds rather than 0.
     */
    private int timeoutMillis_ = 5000;

    static {
        TimeoutMessage timeoutMessage = new TimeoutMessage();
        DEFAULT_INSTANCE = timeoutMessage;
        GeneratedMessageLite.registerDefaultInstance(TimeoutMessage.class, timeoutMessage);
    }

    /**
     * Returns the single instance built in the static block; every caller receives the same
     * object.
     */
    public static TimeoutMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getTrackingEnabled() {
        return trackingEnabled_;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite generatedMessageLite) {
        int methodType = MessageUtils.getMethodType(method);
        // Code 0 returns the byte 1, 2 the schema, 3 a new message, 4 a builder, 5 the default and
        // 6 the parser. Code 1 and any other value throw NullPointerException via throw null.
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
                    // PARSER is volatile and checked again under the class lock, so racing first
                    // calls still share one ProtoParser.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (TimeoutMessage.class) {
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
            return new TimeoutMessage();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
    }

    public final boolean getDebug() {
        return debug_;
    }

    public final int getTimeoutMillis() {
        return timeoutMillis_;
    }
}
