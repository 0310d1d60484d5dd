package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once the page has loaded, runs a script that reports the page's al: meta tags, as a JSON array
 * of {property, content} objects, to the boltsWebViewAppLinkResolverResult interface.
 */
class AppLinkWebViewClient extends WebViewClient {
    /**
     * querySelectorAll returns a NodeList, not an array, hence Array.prototype.map.call. A missing
     * content attribute reports null.
     */
    static final String TAG_SCRIPT = "javascript:boltsWebViewAppLinkResolverResult.onResult(JSON.stringify("
            + "Array.prototype.map.call(document.querySelectorAll('meta[property^=\"al:\"]'), function (tag) {"
            + " return {property: tag.getAttribute('property'), content: tag.getAttribute('content')}; })))";
    final WebViewLinkContinuation continuation;

    AppLinkWebViewClient(WebViewLinkContinuation webViewLinkContinuation) {
        this.continuation = webViewLinkContinuation;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script runs only after loading has finished, so the page's meta tags are in the
        // document.
        view.loadUrl(TAG_SCRIPT);
    }
}
