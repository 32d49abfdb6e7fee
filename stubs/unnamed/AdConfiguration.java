// Stand-in for the ads SDK's ad configuration.
package unnamed;

public class AdConfiguration {
    public String aai;
    public String requestId;
    public int format;

    public static String formatName(int format) {
        return String.valueOf(format);
    }
}
