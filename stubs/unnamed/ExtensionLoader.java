// Stand-in for Media3's extension loader.
package unnamed;

import java.lang.reflect.Constructor;

public class ExtensionLoader {
    public Constructor loadConstructor() throws ClassNotFoundException {
        return null;
    }
}
