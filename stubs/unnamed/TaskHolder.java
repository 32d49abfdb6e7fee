// Stand-in for the ads SDK's task holder.
package unnamed;

public class TaskHolder {
    public Object task;
}
