/*
 * Turns the JSON array result of a finished task into a ResolvedAppLink for the stored uri.
 * AppLinkResolver.parseMetadata reads the array and makeAppLink combines it with the uri, and then
 * forwards straight to buildAppLink.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONArray;

class AppLinkUriContinuation implements Continuation {
    final AppLinkResolver resolver;
    final Uri uri;

    AppLinkUriContinuation(AppLinkResolver appLinkResolver, Uri uri) {
        this.resolver = appLinkResolver;
        this.uri = uri;
    }

    public ResolvedAppLink buildAppLink(Task<JSONArray> task) {
        return AppLinkResolver.makeAppLink(AppLinkResolver.parseMetadata(task.getResult()), this.uri);
    }

    @Override
    public Object then(Task task) {
        return buildAppLink(task);
    }
}
