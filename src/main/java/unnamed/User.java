package unnamed;

import java.util.Map;

/// A user who may log in, with per-folder rights (0 none, 1 read, 2 read/write).
public final class User {
    public final UserConfig config;
    public final Permissions permissions;

    public User(UserConfig config) {
        this.config = config;
        this.permissions = new Permissions(config.access);
    }

    public static final class Permissions {
        public final Map<String, Integer> access;

        public Permissions(Map<String, Integer> access) {
            this.access = access;
        }

        public final int accessFor(String folderId) {
            Integer a = (access == null) ? null : access.get(folderId);
            return (a == null) ? 0 : a;
        }
    }
}
