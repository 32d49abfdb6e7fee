// Stand-in for kotlinx.coroutines' newCoroutineContext helper.
package unnamed;

/**
 * Only joins the two contexts; kotlinx also adds Dispatchers.Default when no dispatcher is
 * present.
 */
public final class CoroutineContextKt {
    public static CoroutineElements newCoroutineContext(CoroutineElements context, CoroutineElements added, boolean fold) {
        return context.plus(added);
    }
}
