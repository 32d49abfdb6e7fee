// Stand-in for Kotlin's KClass.
package unnamed;

public interface KClass {
}
