// Stand-in for an MP4 parser's lazily loaded box list.
package unnamed;

import java.util.ArrayList;

public class LazyList extends ArrayList {
    public final BoxContainer container;

    public LazyList(ArrayList boxes, BoxContainer container) {
        super(boxes);
        this.container = container;
    }
}
