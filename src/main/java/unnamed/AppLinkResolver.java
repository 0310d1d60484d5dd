package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Resolves a URL to the app link that its page names in al: meta tags. The page is fetched in the
 * background, following redirects; a WebView reads its tags on the main thread; the tags then
 * become a ResolvedAppLink.
 */
public class AppLinkResolver {
    final Context context;

    public AppLinkResolver(Context context) {
        this.context = context;
    }

    /**
     * Gives a task for the URL's ResolvedAppLink. A failed fetch fails the task.
     */
    public Task getAppLinkFromUrlInBackground(Uri url) {
        // These carry the fetched body and content type from the background fetch to the WebView
        // step on the main thread.
        ValueCallback content = new ValueCallback();
        ValueCallback contentType = new ValueCallback();
        // The WebView step must run on the main thread, so each command is posted to the main
        // looper.
        Executor mainThread = new Executor() {
            public void execute(Runnable command) {
                new Handler(Looper.getMainLooper()).post(command);
            }
        };
        // The order is fetch in the background, read the tags in a WebView on the main thread,
        // then build the link in the background again.
        return Task.call(new RedirectFollowingFetcher(this, url, content, contentType), TaskExecutors.getBackgroundExecutor())
                .onSuccess(new WebViewLinkContinuation(this, contentType, url, content), mainThread)
                .onSuccess(new AppLinkUriContinuation(this, url), TaskExecutors.getBackgroundExecutor());
    }

    /**
     * The body of the response, decoded with the charset its content type names, else UTF-8.
     */
    static String readFromConnection(URLConnection connection) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = connection.getInputStream();
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
        } finally {
            // The stream is closed even when a read throws.
            in.close();
        }
        String charset = "UTF-8";
        if (connection.getContentType() != null) {
            for (String parameter : connection.getContentType().split(";")) {
                parameter = parameter.trim();
                // Matching is case-insensitive, with Locale.US so the lowercasing does not depend
                // on the device locale. For example, "text/html; Charset=ISO-8859-1" gives
                // "ISO-8859-1". When several charset parameters appear, the last one wins.
                if (parameter.toLowerCase(Locale.US).startsWith("charset=")) {
                    charset = parameter.substring("charset=".length());
                }
            }
        }
        // A charset name that Java does not know throws UnsupportedEncodingException, which is an
        // IOException.
        return new String(body.toByteArray(), charset);
    }

    /**
     * Groups the al:PLATFORM:KEY tags by platform. Each platform holds a list of targets; a tag
     * that names the platform alone, or a key the current target already has, starts a new one.
     */
    static Map<String, List<Map<String, String>>> parseMetadata(JSONArray tags) {
        Map<String, List<Map<String, String>>> platforms = new HashMap<String, List<Map<String, String>>>();
        for (int i = 0; i < tags.length(); i++) {
            JSONObject tag = tags.optJSONObject(i);
            // An entry that is not an object, or has no property, gives a path shorter than two
            // and is skipped.
            String[] path = tag == null ? new String[0] : tag.optString("property").split(":");
            if (path.length < 2 || !path[0].equals("al")) {
                continue;
            }
            List<Map<String, String>> targets = platforms.get(path[1]);
            if (targets == null) {
                targets = new ArrayList<Map<String, String>>();
                platforms.put(path[1], targets);
            }
            String key = path.length > 2 ? path[2] : null;
            // For example, al:android:package, al:android:url, al:android:package gives two
            // targets, the second holding only the later package.
            if (targets.isEmpty() || key == null || targets.get(targets.size() - 1).containsKey(key)) {
                targets.add(new HashMap<String, String>());
            }
            if (key != null) {
                // A tag that names the platform alone leaves its new target without keys.
                targets.get(targets.size() - 1).put(key, tag.optString("content"));
            }
        }
        return platforms;
    }

    /**
     * The Android targets are the al:android ones; the web URL is al:web:url, else the source.
     */
    static ResolvedAppLink makeAppLink(Map<String, List<Map<String, String>>> platforms, Uri source) {
        List<ResolvedAppLink.Target> targets = new ArrayList<ResolvedAppLink.Target>();
        if (platforms.containsKey("android")) {
            for (Map<String, String> target : platforms.get("android")) {
                // A missing key gives null, and only a present url is parsed.
                String url = target.get("url");
                targets.add(new ResolvedAppLink.Target(target.get("package"), target.get("class"),
                        url == null ? null : Uri.parse(url), target.get("app_name")));
            }
        }
        Uri webUrl = source;
        // Only the first web target is read. get(0) always exists, because a platform's list gets
        // a map as soon as the list is created.
        if (platforms.containsKey("web") && platforms.get("web").get(0).get("url") != null) {
            webUrl = Uri.parse(platforms.get("web").get(0).get("url"));
        }
        return new ResolvedAppLink(source, targets, webUrl);
    }
}
