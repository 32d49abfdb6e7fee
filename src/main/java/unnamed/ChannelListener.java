/*
 * Callback with separate hooks for incoming channel messages and status changes.
 */
package unnamed;

public interface ChannelListener {
  void onMessage(ChannelMessage message);

  void onStatus(ChannelStatus status);
}
