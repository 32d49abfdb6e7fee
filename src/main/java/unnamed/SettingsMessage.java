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
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new SettingsMessage();
            }
            if (i2 == 4) {
                return new MessageBuilder2(defaultInstance);
            }
            if (i2 == 5) {
                return defaultInstance;
            }
            throw null;
        }
        Object[] objArr = {"", "", ProtoChecks.OFFSET_VERIFIER, "", ProtoChecks.SIZE_VERIFIER};
        SettingsMessage settingsMessage = defaultInstance;
        return new RawMessageInfo2(settingsMessage, "", objArr);
    }
}
