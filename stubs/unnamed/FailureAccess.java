// Stand-in for Guava's fast failure access for futures.
package unnamed;

public interface FailureAccess {
    Throwable getFailureFast();
}
