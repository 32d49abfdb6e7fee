/*
 * Turns each session callback into an event object and hands it to the enqueue method inherited
 * from SizeCalculator.
 */
package unnamed;

import java.util.Set;

public final class SessionEventQueue extends SizeCalculator implements SessionEventHandler {

  public SessionEventQueue(Set set) {
    super(set);
  }

  @Override
  public final void onSessionError(String error) {
    // The error text is not carried; each error enqueues a fresh AdEvent with code 18, while open
    // and close reuse shared constants.
    this.enqueue(new AdEvent(18));
  }

  @Override
  public final void onSessionOpened() {
    this.enqueue(AdEvent.SESSION_OPENED);
  }

  @Override
  public final void onSessionClosed() {
    this.enqueue(AdEvent.SESSION_CLOSED);
  }

  @Override
  public final void onSessionWarning(String key) {
    this.enqueue(new KeyMaterialType(key, 6));
  }

  @Override
  public final void onSessionMetadata(String name, String value) {
    this.enqueue(new MetadataEvent(name, value));
  }

  @Override
  public final void onSessionMessage(String message) {
    this.enqueue(new MessageEvent(message, 7));
  }
}
