// Stand-in for Room's Migration.
package unnamed;

public interface SchemaMigration {
    void migrate(SqlDatabase db);
}
