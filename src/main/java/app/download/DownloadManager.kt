/*
 * Turns a URL into a queued file download. download resolves the MIME type through the service,
 * then either enqueues the resulting request or only reports it to the listener. enqueue hands
 * HTML back to browsing, finds or creates the tracked DownloadInfo, checks connectivity and
 * gathers cookie and user-agent headers. scheduleDownload then stores the target path and request
 * id on that record and submits a high-priority request to Fetch. Failures reach the listener as
 * codes: 1000 for Fetch errors, -98 for no network, or the service's own code.
 */
package app.download

import android.content.Context
import android.webkit.CookieManager
import androidx.core.util.Pair
import app.downloader.FileUtils
import app.downloader.HttpUtils
import app.downloader.NetworkUtils
import app.downloader.UrlUtils
import app.mimetype.MimeTypeService
import app.fetch.EnqueueAction
import app.fetch.Fetch
import app.fetch.FetchError
import app.fetch.NetworkType
import app.fetch.Priority
import app.fetch.Request
import java.io.File
import timber.log.Timber

/**
 * Stores error code 1000 on the tracked download, the same code the listener receives; with a null
 * record the error is only logged.
 */
private fun logError(downloadInfo: DownloadInfo?, error: FetchError) {
    Timber.d("Error")
    Timber.e(error.getThrowable())
    downloadInfo?.setError(1000)
}

class DownloadManager(
    private val mimeTypeCallService: MimeTypeService,
    private val downloadStatusHolder: FetchDownloadObserver,
    private val fetch: Fetch,
    private val context: Context,
) {
    /**
     * The record gets the file path and request id before the request is submitted, which links it
     * to the Fetch request; if no record matches the key, only the request is sent.
     */
    private fun scheduleDownload(address: String, key: String, fileName: String, headers: List<Pair<String, String>>, callback: DownloadRequestListener) {
        val dir = FileUtils.getOrCreateDownloadDir()
        val file = File(dir, fileName)

        val downloadInfo = downloadStatusHolder.getDownloadByKey(key)
        downloadInfo?.setFilePath(file.absolutePath)

        // Create fetch request
        val request = Request(address, file.absolutePath).apply {
            setPriority(Priority.HIGH)
            setNetworkType(NetworkType.ALL)
            setEnqueueAction(EnqueueAction.REPLACE_EXISTING)
            headers.forEach { addHeader(it.first, it.second) }
        }
        downloadInfo?.requestId = request.id
        // Failures are recorded on the record and passed to the listener as 1000, while success is
        // only logged.
        fetch.enqueue(request, { logSuccess(it) }, { logError(downloadInfo, it); callback.onErrorCode(1000) })
    }

    /** Fetch success lambda */
    private fun logSuccess(request: Request) {
        Timber.d("Success")
    }

    suspend fun downloadUrl(url: String, callback: DownloadRequestListener, shouldEnqueue: Boolean = true) {
        // The URL is normalized before MIME resolution, so every later step sees the normalized
        // form.
        val normalizedUrl = UrlUtils.normalizeUrl(url, true)
        download(normalizedUrl, callback, shouldEnqueue)
    }

    /**
     *  Enqueues download request.
     *  Creates or looks up the download status and adds the request to the fetch queue
     */
    fun enqueue(
        request: DownloadRequest,
        callback: DownloadRequestListener,
    ): DownloadInfo? {
        val key = request.uuid
        val fileName = request.fileName
        val mimeType = request.mimeType
        val address = request.url
        val userAgent = request.userAgent

        // Ignore HTML
        if (mimeType != null && HttpUtils.isHtmlMimeType(mimeType)) {
            callback.onAutoBrowse()
            return null
        }

        Timber.d("AddressString %s", address)

        val cookie = CookieManager.getInstance().getCookie(address)

        Timber.d("Cookies: %s", cookie)

        // With no key, a new record is created and registered. A known key whose record is already
        // queued returns that record without scheduling again. An unknown key ends in null.
        val downloadInfo = if (key == null) {
            DownloadInfo(address).apply {
                downloadStatusHolder.putDownload(this)
                uuid
                Timber.d("Creating new download status for %s", address)
            }
        } else {
            downloadStatusHolder.getDownloadByKey(key)?.apply {
                if (isQueued) {
                    Timber.d("User cancelled, stop request")
                    return this
                }
            }
        } ?: return null

        // The check runs after the record exists, so the -98 error is stored on it and the record
        // is still returned.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // cancel download if network is not available
            downloadInfo.setError(-98)
            callback.onErrorCode(-98)
            Timber.d("Download skipped, no connection")
            return downloadInfo
        }

        val headers = mutableListOf<Pair<String, String>>()
        cookie?.let { headers.add(Pair.create("Cookie", it)) }
        userAgent?.let { headers.add(Pair.create("User-Agent", it)) }

        // This name becomes the file created under the download directory in scheduleDownload.
        val uniquieFileName = FileUtils.getUniqueDownloadName(context, fileName)
        scheduleDownload(address, downloadInfo.uuid, uniquieFileName, headers, callback)

        callback.onDownloadStarted(downloadInfo.uuid)
        Timber.d("Download pending")

        return downloadInfo
    }

    suspend fun download(url: String, callback: DownloadRequestListener, shouldEnqueue: Boolean = true) {
        val task = mimeTypeCallService.resolveMimeType(url, headers = null)

        task.onCancel {
            callback.onAutoBrowse()
        }.onError {
            callback.onErrorCode(it.errorCode)
        }.onComplete {
            val request = DownloadRequest.from(it)
            // When shouldEnqueue is false, nothing is queued and the listener receives the built
            // request instead.
            if (shouldEnqueue) {
                enqueue(request, callback)
            } else {
                callback.onStatusChanged(request)
            }
        }
    }
}
