package unnamed;

public final class TimingOptions extends GeneratedMessageLite {
    private static final TimingOptions defaultInstance;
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
    public final Object dispatch(int i, GeneratedMessageLite generatedMessageLite) {
        int z = MessageUtils.toMethodOrdinal(i);
        if (z != 0) {
            if (z != 2) {
                if (z != 3) {
                    if (z != 4) {
                        if (z != 5) {
                            if (z == 6) {
                                // Lazily create the shared parser once
                                MessageParser messageParser = parser;
                                if (messageParser == null) {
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
            TimingOptions timingOptions = defaultInstance;
            return new RawMessageInfo(timingOptions, "", objArr);
        }
        return (byte) 1;
    }
}
