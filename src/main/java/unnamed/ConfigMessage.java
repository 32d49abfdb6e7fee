/*
 * Declares a message type with one shared default instance, created and registered when the class
 * loads. dynamicMethod is the single dispatch point that hands out that instance, fresh instances,
 * a builder or schema info, chosen by an integer code.
 */
package unnamed;

public final class ConfigMessage extends BundledGeneratedMessage
{
    private static final ConfigMessage DEFAULT_INSTANCE;
    private boolean flag_;
    private int bitField0_;

    @Override
    public final Object dynamicMethod(int method) 
    {
        // The switch uses method - 1. For example, method 6 reaches case 5 and returns
        // DEFAULT_INSTANCE. Method 2 and any unlisted code hit the default branch, where throw
        // null raises a NullPointerException.
        switch (method - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", ""};
                return new BundledRawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new BundledMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    static 
    {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        BundledGeneratedMessage.registerDefaultInstance(ConfigMessage.class, instance);
    }
}
