package unnamed;

public final class ConfigMessage extends ps3
{
    private static final ConfigMessage DEFAULT_INSTANCE;
    private boolean flag_;
    private int bitField0_;

    @Override
    public final Object f(int method) 
    {
        switch (method - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", ""};
                return new xt3(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new p42(DEFAULT_INSTANCE);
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
        ps3.k(ConfigMessage.class, instance);
    }
}
