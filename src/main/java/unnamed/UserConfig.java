package unnamed;

import java.util.Map;

public final class UserConfig {
    public final String id;
    public final String name;
    public final String password;
    public final Map<String, Integer> access;

    public UserConfig(String id, String name, String password, Map<String, Integer> access) {
        this.id = id;
        this.name = name;
        this.password = password;
        this.access = access;
    }
}
