/*
 * Takes downloaded HTML and a content type from two ValueCallbacks and returns a task that stays
 * open until JavascriptResultHandler completes it. then passes the incoming task along, and
 * loadInWebView reads only the callbacks.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONArray;

class WebViewLinkContinuation implements Continuation {
    final ValueCallback contentTypeSource;
    final ValueCallback htmlSource;
    final AppLinkResolver resolver;
    final Uri targetUri;

    WebViewLinkContinuation(AppLinkResolver appLinkResolver, ValueCallback contentType, Uri uri, ValueCallback html) {
        this.resolver = appLinkResolver;
        this.contentTypeSource = contentType;
        this.targetUri = uri;
        this.htmlSource = html;
    }

    // Loads the fetched page offline in a WebView; its script reports the result through the JavaScript interface.
    public Task<JSONArray> loadInWebView(Task<Void> task) {
        TaskCompletionSource taskCompletionSource = Task.create();
        WebView webView = new WebView(this.resolver.context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setNetworkAvailable(false);
        webView.setWebViewClient(new AppLinkWebViewClient(this));
        webView.addJavascriptInterface(new JavascriptResultHandler(this, taskCompletionSource), "boltsWebViewAppLinkResolverResult");
        String mimeType = null;
        if (this.contentTypeSource.get() != null) {
            // Only the media type before any parameters is kept, so text/html; charset=utf-8
            // becomes text/html. With no content type, the mime type stays null.
            mimeType = ((String) this.contentTypeSource.get()).split(";")[0];
        }
        // The target uri is the base URL, so relative references in the page resolve against it,
        // and the encoding is passed as null.
        webView.loadDataWithBaseURL(this.targetUri.toString(), (String) this.htmlSource.get(), mimeType, null, null);
        return taskCompletionSource.getTask();
    }

    @Override
    public Object then(Task task) {
        return loadInWebView(task);
    }
}
