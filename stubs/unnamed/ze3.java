// Stand-in for protobuf-lite's extension registry (bundled copy).
package unnamed;

public final class ze3 {
    public static final ze3 a = new ze3();
}
