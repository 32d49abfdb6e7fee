// Stand-in for AndroidX core's activity recreator.
package unnamed;

import java.lang.reflect.Method;

public class RecreateHelper {
    public static Method stopWithReasonMethod;
    public static Method stopMethod;
}
