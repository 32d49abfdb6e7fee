// Stand-in for Kotlin's TypeIntrinsics arity check.
package unnamed;

public final class Intrinsics {
    public static void checkArity(int arity, Object function) {
    }
}
