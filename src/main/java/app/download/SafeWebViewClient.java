package app.download;

import N3.l_2;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.downloader.DeviceType;
import app.downloader.UrlUtils;

import java.util.Map;
import java.util.Set;

public abstract class SafeWebViewClient extends WebViewClient {

    private final boolean useInternalRouting;

    public SafeWebViewClient() {
        super();
        DeviceType d = DeviceType.INSTANCE;
        // Fixed at construction: on Amazon devices every web URL goes to handleUrl instead of
        // loading in the WebView.
        this.useInternalRouting = d.isAmazon();
    }

    /**
     * Receives the normalised URL whenever internal routing is on.
     */
    public abstract void handleUrl(String requestedUrl);

    @Override
    public void onPageFinished(WebView view, String url) {
        l_2.f(view, "view");
        l_2.f(url, "url");
        E4.a_2.a.a("Page finished: %s", url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        l_2.f(view, "view");
        l_2.f(url, "url");
        E4.a_2.a.a("Page started: %s", url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        l_2.f(view, "view");
        l_2.f(request, "request");
        l_2.f(error, "error");

        super.onReceivedError(view, request, error);
        E4.a_2.a.a("WebView error: %s", error.toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        l_2.f(view, "view");
        l_2.f(request, "request");

        E4.a_2.a.a("WebView should override request?");

        if(request.getRequestHeaders() != null) {
            Map<String, String> headers = request.getRequestHeaders();
            l_2.e(headers, "getRequestHeaders(...)");
            Set<Map.Entry<String, String>> entrySet = headers.entrySet();
            for (Map.Entry<String, String> item : entrySet) {
                String key = item.getKey();
                String value = item.getValue();
                E4.a_2.a.a("RequestHeader " + key + ": " + value);
            }
        }

        // Headers are only logged. The decision stays with the superclass.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {

        l_2.f(view, "view");
        l_2.f(requestUrl, "requestUrl");

        E4.a_2.a.a("WebView should override url? %s", requestUrl);

        if (UrlUtils.isWebUrl(requestUrl) == false) {

            // Returning true cancels the load, so non-web URLs never reach the WebView.
            E4.a_2.a.f("Blocked url loading (no valid url): %s", requestUrl);

            return true;
        }

        String internalRequestUrl = UrlUtils.normalizeUrl(requestUrl, true);

        if(this.useInternalRouting) {
            l_2.c(internalRequestUrl);
            handleUrl(internalRequestUrl);
            return true;
        }

        // If normalising changed the URL, the normalised form is loaded and the original is
        // cancelled. Returning false lets the WebView load the URL unchanged.
        if (l_2.a(requestUrl, internalRequestUrl) == false) {
            view.loadUrl(internalRequestUrl);
            return true;
        }

        return false;
    }

}
