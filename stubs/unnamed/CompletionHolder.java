// Stand-in for the ads SDK's completion callback holder.
package unnamed;

public class CompletionHolder {
    public Target target;

    public interface Target {
        void setCompleted(boolean completed);
    }
}
