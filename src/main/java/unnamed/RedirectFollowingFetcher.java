/*
 * Fetches the page at uri, following redirects by hand, and hands the final body and Content-Type
 * to the two callbacks. Each request carries the header Prefer-Html-Meta-Tags: al. HTTP
 * connections also follow redirects themselves, so a 3xx reaches the loop mainly when the JDK will
 * not follow it, such as a switch between http and https.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

class RedirectFollowingFetcher implements Callable<Void> {
    final ValueCallback contentTypeCallback;
    final ValueCallback contentCallback;
    final AppLinkResolver resolver;
    final Uri uri;

    RedirectFollowingFetcher(AppLinkResolver appLinkResolver, Uri uri, ValueCallback content, ValueCallback contentType) {
        this.resolver = appLinkResolver;
        this.uri = uri;
        this.contentCallback = content;
        this.contentTypeCallback = contentType;
    }

    public Void call() throws IOException {
        URL nextUrl;
        URL url = new URL(this.uri.toString());
        URLConnection connection = null;
        // Follow 3xx redirects until a final response is reached, then read it.
        while (true) {
            if (url != null) {
                connection = url.openConnection();
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).setInstanceFollowRedirects(true);
                }
                connection.setRequestProperty("Prefer-Html-Meta-Tags", "al");
                connection.connect();
                // A 3xx status ends this hop: the Location header becomes the next URL and the
                // connection is closed. A missing or relative Location makes new URL throw
                // MalformedURLException, which leaves call as an IOException. Any other status
                // sets url to null and keeps the connection for reading. For example, 301 pointing
                // to B, then 200 from B, gives two requests and then the read of B.
                if ((connection instanceof HttpURLConnection) && ((HttpURLConnection) connection).getResponseCode() >= 300 && ((HttpURLConnection) connection).getResponseCode() < 400) {
                    nextUrl = new URL(((HttpURLConnection) connection).getHeaderField("Location"));
                    ((HttpURLConnection) connection).disconnect();
                } else {
                    nextUrl = null;
                }
                url = nextUrl;
            } else {
                try {
                    this.contentCallback.set(AppLinkResolver.readFromConnection(connection));
                    this.contentTypeCallback.set(connection.getContentType());
                    return null;
                } finally {
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
            }
        }
    }
}
