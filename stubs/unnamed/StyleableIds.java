// Stand-in for a library's styleable attribute ids.
package unnamed;

public final class StyleableIds {
    public static final int[] emojiEditText = {};
}
