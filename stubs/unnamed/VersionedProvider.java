// Stand-in for the ads SDK's provider of a versioned task.
package unnamed;

public class VersionedProvider {
    public final VersionedTask task;

    public VersionedProvider(VersionedTask task) {
        this.task = task;
    }
}
