// Stand-in for AndroidX Activity's ActivityResultCallback.
package unnamed;

public interface AsyncResultCallback {
    void onActivityResult(Object result);
}
