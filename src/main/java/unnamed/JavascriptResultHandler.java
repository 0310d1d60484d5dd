/*
 * Receives the string that page script passes to onResult and completes the task with the parsed
 * JSONArray, or with the JSONException when the text is not a JSON array. The try variants ignore
 * any call after the first.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;

class JavascriptResultHandler {
    final WebViewLinkContinuation continuation;
    final TaskCompletionSource tcs;

    JavascriptResultHandler(WebViewLinkContinuation webViewLinkContinuation, TaskCompletionSource taskCompletionSource) {
        this.continuation = webViewLinkContinuation;
        this.tcs = taskCompletionSource;
    }

    @JavascriptInterface
    public void onResult(String jsonArray) {
        try {
            this.tcs.trySetResult(new JSONArray(jsonArray));
        } catch (JSONException e) {
            this.tcs.trySetError(e);
        }
    }
}
