// Stand-in for Play services' task listener queue.
package unnamed;

import java.util.ArrayDeque;

public class ListenerQueue extends ArrayDeque<Object> {
}
