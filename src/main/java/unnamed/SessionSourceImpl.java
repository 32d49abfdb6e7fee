/*
 * Hands source tasks to executors through Preconditions2 and returns the resulting pending values,
 * chaining mapping and decrypt steps after them. Most operations pass a result to eventLogger with
 * a numeric code before returning, so each leaves its own log entry. The decrypt paths resolve the
 * secondary decoder on every call and run DecryptTask only after their decrypt results are
 * collected.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class SessionSourceImpl implements SessionSource {
  public final File cacheDir;
  public final ExecutorService executor;
  public final EventLogger eventLogger;
  public final TaskSource primarySource;
  public final SourceProvider primaryDecoder;
  public final TaskSource primaryFallback;
  public final TaskSource secondarySource;
  public final SourceProvider secondaryDecoder;
  public final TaskSource secondaryFallback;

  /**
   * Arguments are positional and ordered differently from the fields: both sources first, then
   * decoder and fallback arguments interleaved, then directory, executor and logger.
   */
  public SessionSourceImpl(
      TaskSource primarySource,
      TaskSource secondarySource,
      SourceProvider primaryDecoder,
      TaskSource primaryFallback,
      TaskSource secondaryFallback,
      SourceProvider secondaryDecoder,
      File cacheDir,
      ExecutorService executor,
      EventLogger eventLogger) {
    this.primarySource = primarySource;
    this.secondarySource = secondarySource;
    this.primaryDecoder = primaryDecoder;
    this.primaryFallback = primaryFallback;
    this.secondaryFallback = secondaryFallback;
    this.secondaryDecoder = secondaryDecoder;
    this.cacheDir = cacheDir;
    this.executor = executor;
    this.eventLogger = eventLogger;
  }

  @Override
  public PooledResource fetchPrimary() {
    // Uses this object's own executor, whereas loadPrimary and fetchWithFallback use the primary
    // source's executor.
    return Preconditions2.submit(
        new SourceTask(9, this), this.executor);
  }

  @Override
  public PooledResource fetchWithFallback() {
    TaskSource source = this.primarySource;
    PendingResult pending = Preconditions2.transform(
        SignalCollector.collect(
            Preconditions2.submit(
                new SourceTask(6, source), source.executor)),
        new ResultMapper(13, this),
        EmptyDispatcher.INSTANCE);
    this.eventLogger.log(15314, pending);
    return pending;
  }

  @Override
  public SignalResult loadPrimary() {
    TaskSource source = this.primarySource;
    SignalResult result = Preconditions2.submit(
        new SourceTask(6, source), source.executor);
    this.eventLogger.log(15302, result);
    return result;
  }

  @Override
  public PooledResource decryptBoth(
      AdRequestInfo requestInfo, byte[] primaryData, byte[] fallbackData) {
    // The decoder is asked for a TaskSource on each call rather than once at construction.
    TaskSource secondary = (TaskSource) this.secondaryDecoder.get();
    SignalResult primaryResult = secondary.decrypt(primaryData);
    this.eventLogger.log(15307, primaryResult);

    SignalResult fallbackResult = this.secondaryFallback.decrypt(fallbackData);
    this.eventLogger.log(15305, fallbackResult);

    PooledResource[] results = {primaryResult, fallbackResult};
    return Preconditions2.transformAsync(
        SignalCollector.collect(
            new FutureCombiner(ImmutableList2.of(results), true)),
        new DecryptTask(this, requestInfo, 1),
        EmptyDispatcher.INSTANCE);
  }

  @Override
  public PooledResource decryptSingle(AdRequestInfo requestInfo, byte[] data) {
    SignalResult result = this.secondaryFallback.decrypt(data);
    this.eventLogger.log(15305, result);
    return Preconditions2.transformAsync(
        SignalCollector.collect(result),
        new DecryptTask(this, requestInfo, 0),
        EmptyDispatcher.INSTANCE);
  }
}
