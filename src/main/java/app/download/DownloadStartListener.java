package app.download;

import N3.l_2;

import android.webkit.DownloadListener;

import app.download2.DownloadRequest;
import app.downloader.UrlUtils;

/**
 * Turns each WebView download request into a DownloadRequest for the callback given at
 * construction.
 */
public final class DownloadStartListener implements DownloadListener {

    private final kotlin.jvm.functions.Function1<? super DownloadRequest, ?> downloadCallback;

    public DownloadStartListener(kotlin.jvm.functions.Function1<? super DownloadRequest, ?> downloadCallback) {
        super();
        l_2.f(downloadCallback, "onDownloadStart");
        this.downloadCallback = downloadCallback;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        l_2.f(url, "url");
        l_2.f(userAgent, "userAgent");
        l_2.f(contentDisposition, "contentDisposition");
        l_2.f(mimetype, "mimetype");
        E4.a_2.a.a("WebView requesting download: " + mimetype + ": " + url + ", " + contentLength + " Bytes");
        E4.a_2.a.a("User-Agent: %s", userAgent);
        // contentLength is only logged and is not passed into the request.
        DownloadRequest downloadRequest = new DownloadRequest(url, null, contentDisposition, mimetype, UrlUtils.guessFileName(url, contentDisposition, mimetype), userAgent);
        this.downloadCallback.invoke(downloadRequest);
    }
}
