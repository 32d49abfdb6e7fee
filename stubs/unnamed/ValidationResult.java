// Stand-in for Room's schema validation result.
package unnamed;

public final class ValidationResult {
    public final boolean valid;
    public final String expected;

    public ValidationResult(boolean valid, String expected) {
        this.valid = valid;
        this.expected = expected;
    }
}
