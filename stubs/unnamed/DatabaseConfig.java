// Stand-in for Room's DatabaseConfiguration.
package unnamed;

public class DatabaseConfig {
    public MigrationContainer migrations;
    public boolean allowDowngradeReset;
    public boolean requireMigration;
}
