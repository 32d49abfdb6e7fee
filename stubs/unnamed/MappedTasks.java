// Stand-in for the ads SDK's tasks looked up in a map.
package unnamed;

import java.util.Map;

public class MappedTasks {
    public final Map tasks;

    public MappedTasks(Map tasks) {
        this.tasks = tasks;
    }
}
