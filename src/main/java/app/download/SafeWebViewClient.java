/*
 * Base WebView client that logs page and request events and filters URL loading. URLs that are not
 * web URLs are blocked; the rest are normalized and then either handed to the subclass's handleUrl
 * or reloaded in the WebView when normalization changed them. Whether URLs go to handleUrl is
 * fixed once at construction.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.downloader.DeviceType;
import app.downloader.UrlUtils;

import java.util.Map;
import java.util.Set;
import timber.log.Timber;

public abstract class SafeWebViewClient extends WebViewClient {

    private final boolean useInternalRouting;

    public SafeWebViewClient() {
        super();
        // Read once here, so later changes to the device check have no effect on this client.
        this.useInternalRouting = DeviceType.INSTANCE.isAmazon();
    }

    /**
     * Receives the normalized URL when internal routing is on; in that case the WebView does not
     * load the URL itself.
     */
    public abstract void handleUrl(String requestedUrl);

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Timber.d("Page finished: %s", url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Timber.d("Page started: %s", url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");

        super.onReceivedError(view, request, error);
        Timber.d("WebView error: %s", error.toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");

        Timber.d("WebView should override request?");

        if(request.getRequestHeaders() != null) {
            Map<String, String> headers = request.getRequestHeaders();
            Intrinsics.checkNotNullExpressionValue(headers, "getRequestHeaders(...)");
            Set<Map.Entry<String, String>> entrySet = headers.entrySet();
            for (Map.Entry<String, String> item : entrySet) {
                String key = item.getKey();
                String value = item.getValue();
                Timber.d("RequestHeader " + key + ": " + value);
            }
        }

        // The request-based overload only logs headers and leaves the decision to the base class.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(requestUrl, "requestUrl");

        Timber.d("WebView should override url? %s", requestUrl);

        if (UrlUtils.isWebUrl(requestUrl) == false) {

            Timber.w("Blocked url loading (no valid url): %s", requestUrl);

            // Returning true tells the WebView not to load the URL, so invalid URLs are dropped.
            return true;
        }

        String internalRequestUrl = UrlUtils.normalizeUrl(requestUrl, true);

        if(this.useInternalRouting) {
            Intrinsics.checkNotNull(internalRequestUrl);
            // With internal routing every valid URL is taken away from the WebView, whether or not
            // normalization changed it.
            handleUrl(internalRequestUrl);
            return true;
        }

        // If normalization changed the URL, the WebView loads the normalized form instead and the
        // original load is cancelled. An unchanged URL returns false, so the WebView loads it as
        // usual.
        if (Intrinsics.areEqual(requestUrl, internalRequestUrl) == false) {
            view.loadUrl(internalRequestUrl);
            return true;
        }

        return false;
    }

}
