// Stand-in for the ads SDK's checks on provided values.
package unnamed;

public class ProvisionChecks {
    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value) {
        checkProvided(value);
    }
}
