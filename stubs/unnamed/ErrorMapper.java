// Stand-in for the ads SDK's throwable-to-error mapping.
package unnamed;

public final class ErrorMapper {
    public static ErrorInfo fromThrowable(Throwable error) {
        return new ErrorInfo("Internal error.", 0);
    }
}
