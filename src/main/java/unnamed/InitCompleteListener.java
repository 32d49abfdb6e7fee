package unnamed;

/**
 * The app's listener for the end of the ads SDK's initialization; the app has nothing to do then.
 */
public final class InitCompleteListener {
}
