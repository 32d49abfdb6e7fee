/*
 * Holds DEFAULT_FLAGS at zero. Loading this class also forces ProtoStaticState to initialize.
 */
package unnamed;

public abstract class Constants
{
    public static final int DEFAULT_FLAGS;

    static 
	{
        DEFAULT_FLAGS = 0;
		int flag = ProtoStaticState.value;
    }
}
