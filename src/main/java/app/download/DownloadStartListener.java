/*
 * Bridges WebView download requests to a Kotlin callback supplied by the caller. Each
 * onDownloadStart call checks that its arguments are not null, logs them, wraps them in a
 * DownloadRequest with a guessed file name and hands that to the callback.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.DownloadListener;

import app.downloader.UrlUtils;
import timber.log.Timber;

public final class DownloadStartListener implements DownloadListener {

    private final kotlin.jvm.functions.Function1<? super DownloadRequest, ?> downloadCallback;

    public DownloadStartListener(kotlin.jvm.functions.Function1<? super DownloadRequest, ?> downloadCallback) {
        super();
        Intrinsics.checkNotNullParameter(downloadCallback, "onDownloadStart");
        this.downloadCallback = downloadCallback;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(contentDisposition, "contentDisposition");
        Intrinsics.checkNotNullParameter(mimetype, "mimetype");
        Timber.d("WebView requesting download: " + mimetype + ": " + url + ", " + contentLength + " Bytes");
        Timber.d("User-Agent: %s", userAgent);
        // The file name is guessed from the URL, Content-Disposition and MIME type together. The
        // second DownloadRequest argument is left null, and contentLength is only logged, not
        // passed on.
        DownloadRequest downloadRequest = new DownloadRequest(url, null, contentDisposition, mimetype, UrlUtils.guessFileName(url, contentDisposition, mimetype), userAgent);
        this.downloadCallback.invoke(downloadRequest);
    }
}
