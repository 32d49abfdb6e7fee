// Stand-in for the ads SDK's session signal source.
package unnamed;

public interface SessionSource {
    PooledResource fetchPrimary();

    PooledResource fetchWithFallback();

    SignalResult loadPrimary();

    PooledResource decryptBoth(AdRequestInfo requestInfo, byte[] primaryData, byte[] fallbackData);

    PooledResource decryptSingle(AdRequestInfo requestInfo, byte[] data);
}
