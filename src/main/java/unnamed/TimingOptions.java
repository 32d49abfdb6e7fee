/*
 * Message type with three latency fields, each -1 until set, plus a bit field. A single default
 * instance is registered at class load. dispatch serves requests by ordinal, including one lazily
 * built parser shared by every caller.
 */
package unnamed;

public final class TimingOptions extends GeneratedMessageLite {
    private static final TimingOptions defaultInstance;
    /**
     * volatile, so a parser published inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    private static volatile MessageParser parser;
    private int bitField;
    private long minLatencyMs = -1;
    private long maxLatencyMs = -1;
    private long targetLatencyMs = -1;

    static {
        TimingOptions timingOptions = new TimingOptions();
        defaultInstance = timingOptions;
        GeneratedMessageLite.registerDefaultInstance(TimingOptions.class, timingOptions);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dispatch(int method, GeneratedMessageLite generatedMessageLite) {
        // Ordinal 0 gives byte 1, 2 schema info, 3 a new instance, 4 a builder, 5 the default and
        // 6 the parser; 1 and any other value throw NullPointerException.
        int methodType = MessageUtils.toMethodOrdinal(method);
        if (methodType != 0) {
            if (methodType != 2) {
                if (methodType != 3) {
                    if (methodType != 4) {
                        if (methodType != 5) {
                            if (methodType == 6) {
                                // Lazily create the shared parser once
                                MessageParser messageParser = parser;
                                if (messageParser == null) {
                                    // Re-read under the class lock so two threads racing on first
                                    // use still create only one parser.
                                    synchronized (TimingOptions.class) {
                                        messageParser = parser;
                                        if (messageParser == null) {
                                            messageParser = new ProtoParser(defaultInstance);
                                            parser = messageParser;
                                        }
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new DefaultInstanceBuilder(defaultInstance);
                }
                return new TimingOptions();
            }
            Object[] objArr = {"", "", "", ""};
            return new RawMessageInfo(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }
}
