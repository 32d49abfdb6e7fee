// Stand-in for the consent SDK's web view wrapper.
package unnamed;

import android.webkit.WebView;

public class WebViewWrapper {
    public WebView webView;
}
