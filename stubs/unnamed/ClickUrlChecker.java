// Stand-in for the ads SDK's click/impression URL matcher.
package unnamed;

public class ClickUrlChecker {
    public boolean isClickUrl(String url) {
        return false;
    }

    public boolean isImpressionUrl(String url) {
        return false;
    }
}
