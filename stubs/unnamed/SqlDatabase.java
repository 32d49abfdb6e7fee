// Stand-in for AndroidX SQLite's SupportSQLiteDatabase.
package unnamed;

import android.database.Cursor;

public interface SqlDatabase {
    Cursor query(String sql);

    void execute(String sql);
}
