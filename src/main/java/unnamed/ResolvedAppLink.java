package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * What a page's app-link tags name: the URL resolved, the Android apps that can open it and the
 * web URL to fall back on.
 */
public class ResolvedAppLink {
    public final Uri sourceUrl;
    /**
     * These are in the order of the al:android tags. The list is empty when the page has none.
     */
    public final List<Target> targets;
    /**
     * This is sourceUrl when the page gives no al:web:url.
     */
    public final Uri webUrl;

    ResolvedAppLink(Uri sourceUrl, List<Target> targets, Uri webUrl) {
        this.sourceUrl = sourceUrl;
        this.targets = targets;
        this.webUrl = webUrl;
    }

    /** One Android app named by the al:android tags. */
    public static class Target {
        public final String packageName;
        public final String className;
        public final Uri url;
        public final String appName;

        Target(String packageName, String className, Uri url, String appName) {
            this.packageName = packageName;
            this.className = className;
            this.url = url;
            this.appName = appName;
        }
    }
}
