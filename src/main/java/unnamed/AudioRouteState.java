/*
 * Mutable routing record for one audio source; a new record starts with the DEFAULT policy, no
 * device, state 0 and index -1, and the copy constructor copies every field.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRouteState {
  public final AudioSource source;
  public RoutingPolicy policy;
  public AudioDeviceInfo device;
  public int state;
  public int index;

  public AudioRouteState(AudioSource source) {
    this.source = source;
    this.policy = RoutingPolicy.DEFAULT;
    this.state = 0;
    this.index = -1;
  }

  public AudioRouteState(AudioRouteState other) {
    this.source = other.source;
    this.policy = other.policy;
    this.device = other.device;
    this.state = other.state;
    this.index = other.index;
  }
}
