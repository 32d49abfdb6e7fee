// Stand-in for Room's RoomDatabase.Callback.
package unnamed;

public class DatabaseCallback {
}
