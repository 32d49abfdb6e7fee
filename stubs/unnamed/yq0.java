// Stand-in for Media3's MimeTypes checks.
package unnamed;

public final class yq0 {
    public static boolean a(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean b(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean c(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
