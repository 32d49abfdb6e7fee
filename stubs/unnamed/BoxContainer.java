// Stand-in for an MP4 parser's container box.
package unnamed;

import java.util.ArrayList;

public class BoxContainer {
    public static final int MODE_DEFAULT = 0;
    public final ArrayList children = new ArrayList();
    public Object lazySource;
    public int mode;
}
