/*
 * Robolectric tests of AppLinkResolver against a local HTTP server. The resolver fetches a URL,
 * following a redirect, and loads the page into a WebView whose script reports the page's meta
 * tags through a JavaScript interface; the tags are then turned into a ResolvedAppLink. The
 * RecordingWebView shadow captures that WebView, which lets the test play the page's script: it
 * fires onPageFinished and feeds JSON to the interface. waitFor alternates sleeping with idling
 * the main looper, because the fetch runs on another thread while later steps are posted to the
 * main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLinkResolverTest.RecordingWebView.class)
public class AppLinkResolverTest {

	/* Keeps the WebView that the resolver's step made, so the test can answer for its script */
	@Implements(WebView.class)
	public static class RecordingWebView extends ShadowWebView {
		/**
		 * Static so the test can reach the WebView created inside the resolver. It is reset before
		 * each test because it outlives the test.
		 */
		static RecordingWebView last;

		@Implementation
		protected void addJavascriptInterface(Object object, String name) {
			super.addJavascriptInterface(object, name);
			// Recorded after super, so the interface is already registered when the test looks it
			// up.
			last = this;
		}
	}

	static final String PAGE = "<html><head><meta property=\"al:android:package\" content=\"com.example.books\"></head></html>";
	HttpServer server;
	String site;

	@Before
	public void servePage() throws IOException {
		RecordingWebView.last = null;
		// Port 0 lets the system choose a free port; site is built from the port actually bound
		// once the server has started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
				// /old answers 301 pointing at /book, /book serves PAGE, and any other path gets
				// 404. A length of -1 sends no body.
				if (exchange.getRequestURI().getPath().equals("/old")) {
					exchange.getResponseHeaders().set("Location", site + "/book");
					exchange.sendResponseHeaders(301, -1);
				} else if (exchange.getRequestURI().getPath().equals("/book")) {
					exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		server.start();
		site = "http://localhost:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	static void waitFor(Task task, boolean webViewStep) throws InterruptedException {
		// Up to 500 rounds of 10 ms. The loop stops when the task completes or, when webViewStep
		// is set, once a WebView has registered its interface, because at that point the task
		// waits for the script result that the test supplies.
		for (int i = 0; i < 500 && !task.complete && (!webViewStep || RecordingWebView.last == null); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void resolvesTheTagsThatTheRedirectedPageReports() throws Exception {
		Uri url = Uri.parse(site + "/old");
		Task task = new AppLinkResolver(RuntimeEnvironment.getApplication()).getAppLinkFromUrlInBackground(url);
		waitFor(task, true);
		RecordingWebView page = RecordingWebView.last;
		assertEquals(PAGE, page.getLastLoadDataWithBaseURL().data);
		// The server's "text/html; charset=utf-8" is expected to reach the WebView as the bare
		// type "text/html".
		assertEquals("text/html", page.getLastLoadDataWithBaseURL().mimeType);
		WebView loaded = new WebView(RuntimeEnvironment.getApplication());
		// Robolectric runs no page scripts, so the test calls the client's onPageFinished itself
		// and checks that it then loads a javascript: URL which calls the interface's onResult.
		page.getWebViewClient().onPageFinished(loaded, url.toString());
		assertTrue(shadowOf(loaded).getLastLoadedUrl().startsWith("javascript:boltsWebViewAppLinkResolverResult.onResult("));

		((JavascriptResultHandler) page.getJavascriptInterface("boltsWebViewAppLinkResolverResult")).onResult(
				"[{\"property\":\"al:android:package\",\"content\":\"com.example.books\"},"
				+ "{\"property\":\"al:android:url\",\"content\":\"books://1\"},"
				+ "{\"property\":\"al:android:package\",\"content\":\"com.example.reader\"},"
				+ "{\"property\":\"al:web:url\",\"content\":\"https://books.example/1\"}]");
		waitFor(task, false);
		ResolvedAppLink link = (ResolvedAppLink) task.getResult();
		// sourceUrl is expected to be the URL asked for, not the /book address that the redirect
		// led to.
		assertEquals(url, link.sourceUrl);
		assertEquals(2, link.targets.size());
		assertEquals("com.example.books", link.targets.get(0).packageName);
		assertEquals(Uri.parse("books://1"), link.targets.get(0).url);
		assertEquals("com.example.reader", link.targets.get(1).packageName);
		assertNull(link.targets.get(1).url);
		assertEquals(Uri.parse("https://books.example/1"), link.webUrl);
	}

	@Test
	public void aFailedFetchFailsTheTaskWithoutTheLaterSteps() throws Exception {
		Task task = new AppLinkResolver(RuntimeEnvironment.getApplication())
				.getAppLinkFromUrlInBackground(Uri.parse(site + "/missing"));
		waitFor(task, false);
		// A 404 is expected to fail the task with an IOException, and no WebView is made, so last
		// stays null from the reset in @Before.
		assertTrue(task.error instanceof IOException);
		assertNull(RecordingWebView.last);
	}

	@Test
	public void withoutWebTagsTheWebUrlIsTheSourceAndOtherTagsAreLeftOut() throws Exception {
		Uri url = Uri.parse("https://books.example/2");
		// The parsing and building steps are called directly, without the network. og:title lacks
		// the al: prefix, and "al:android" has no content, so only the package entry yields a
		// target. With no al:web tag, webUrl falls back to the source URL.
		ResolvedAppLink link = AppLinkResolver.makeAppLink(AppLinkResolver.parseMetadata(new JSONArray(
				"[{\"property\":\"og:title\",\"content\":\"Book\"},{\"property\":\"al:android\"},"
				+ "{\"property\":\"al:android:package\",\"content\":\"com.example.books\"}]")), url);
		assertEquals(url, link.webUrl);
		assertEquals(1, link.targets.size());
		assertEquals("com.example.books", link.targets.get(0).packageName);
	}
}
