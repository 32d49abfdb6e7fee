/*
 * Validates an Intent and PendingIntent flags, then returns a copy of the Intent; when
 * FLAG_IMMUTABLE is absent from flags, blank defaults are filled into the copy for any package,
 * action, category, data or clip data it lacks.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

public abstract class PendingIntentCompat {

  public static final ClipData EMPTY_CLIP_DATA = ClipData.newIntent("", new Intent());

  public static Intent sanitizeIntent(Intent intent, int flags) {
    boolean hasComponent = hasFlag(0, 17);
    boolean hasCategory = hasFlag(0, 9);
    boolean hasData = hasFlag(0, 5);
    boolean hasAction = hasFlag(0, 3);

    Guards.check("Must set component on Intent.", intent.getComponent() != null);
    if (hasFlag(0, 1)) {
      Guards.check(
          "Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.",
          !hasFlag(flags, PendingIntent.FLAG_IMMUTABLE));
    } else {
      Guards.check(
          "Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.",
          hasFlag(flags, PendingIntent.FLAG_IMMUTABLE));
    }
    // Works on a copy made by the Intent copy constructor, so the caller's Intent is left
    // unchanged.
    Intent newIntent = new Intent(intent);
    if (!hasFlag(flags, PendingIntent.FLAG_IMMUTABLE)) {
      if (newIntent.getPackage() == null) {
        // The package defaults to the component's package, which is why the component condition is
        // checked first.
        newIntent.setPackage(newIntent.getComponent().getPackageName());
      }
      if (!hasAction && newIntent.getAction() == null) {
        newIntent.setAction("");
      }
      if (!hasCategory && newIntent.getCategories() == null) {
        newIntent.addCategory("");
      }
      if (!hasData && newIntent.getData() == null) {
        newIntent.setDataAndType(Uri.EMPTY, "*/*");
      }
      if (!hasComponent && newIntent.getClipData() == null) {
        newIntent.setClipData(EMPTY_CLIP_DATA);
      }
    }
    return newIntent;
  }

  /**
   * True only when every bit of mask is set: hasFlag(0b1101, 0b0101) is true, hasFlag(0b0100,
   * 0b0101) is false.
   */
  public static boolean hasFlag(int bitset, int mask) {
    return (bitset & mask) == mask;
  }
}
