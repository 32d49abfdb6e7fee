package unnamed;

/**
 * The type of MainActivity's auxHelper field, which nothing sets or reads.
 */
public final class AuxHelper {
}
