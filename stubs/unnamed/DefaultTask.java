// Stand-in for the ads SDK's default task.
package unnamed;

public class DefaultTask {
}
