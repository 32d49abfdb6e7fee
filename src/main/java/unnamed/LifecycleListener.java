/*
 * Callback interface with pause, resume and destroy hooks, no return values.
 */
package unnamed;

public interface LifecycleListener {
  void onPause();
  void onResume();
  void onDestroy();
}
