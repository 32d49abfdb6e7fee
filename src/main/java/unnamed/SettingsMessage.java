/*
 * Message type with three private int fields whose single default instance is made and registered
 * when the class loads. dispatch answers numbered requests from that shared default.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage defaultInstance;
    private int countHint;
    private int offsetHint;
    private int sizeHint;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dispatch(int method) {
        // The code is 1-based: 1 gives byte 1, 3 schema info, 4 a new instance, 5 a builder and 6
        // the default; 2 and anything else throw NullPointerException.
        int methodType = method - 1;
        if (methodType == 0) {
            return (byte) 1;
        }
        if (methodType != 2) {
            if (methodType == 3) {
                return new SettingsMessage();
            }
            if (methodType == 4) {
                return new MessageBuilder2(defaultInstance);
            }
            if (methodType == 5) {
                return defaultInstance;
            }
            throw null;
        }
        Object[] objArr = {"", "", ProtoChecks.OFFSET_VERIFIER, "", ProtoChecks.SIZE_VERIFIER};
        return new RawMessageInfo2(defaultInstance, "", objArr);
    }
}
