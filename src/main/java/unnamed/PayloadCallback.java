/*
 * Single-method callback that receives one ParcelableItem per call.
 */
package unnamed;

public interface PayloadCallback {
  void onPayload(ParcelableItem item);
}
