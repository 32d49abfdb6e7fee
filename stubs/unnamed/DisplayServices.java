// Stand-in for the ads SDK's client services holder.
package unnamed;

public class DisplayServices {
    public static final DisplayHelper displayHelper = new DisplayHelper();
}
