// Stand-in for Room's open-helper delegate (also the font request callback).
package unnamed;

public class DelegateBridge {
    public Object database;

    /**
     * Always valid and no tables made, unlike Room's generated delegate.
     */
    public static ValidationResult checkSchema(SqlDatabase db) {
        return new ValidationResult(true, null);
    }

    public static void createTables(SqlDatabase db) {
    }
}
