package app.download2

import android.content.Context
import android.webkit.CookieManager
import E4.a_2
import app.download.FetchDownloadObserver
import app.download3.DownloadInfo
import app.downloader.FileUtils
import app.downloader.HttpUtils
import app.downloader.NetworkUtils
import app.downloader.UrlUtils
import app.mimetype.MimeTypeService
import c3.b_2
import c3.c_2
import c3.d_2
import c3.l_2
import c3.m_2
import c3.o_2
import java.io.File

private fun logError(downloadInfo: DownloadInfo?, error: c_2) {
    a_2.a.a("Error")
    a_2.a.b(error.b())
    // Any fetch failure marks the entry with error 1000; with no entry, it is only logged.
    downloadInfo?.error = 1000
}

class DownloadManager(
    private val mimeTypeCallService: MimeTypeService,
    private val downloadStatusHolder: FetchDownloadObserver,
    private val fetch: d_2,
    private val context: Context,
) {
    private fun scheduleDownload(address: String, key: String, fileName: String) {
        val dir = FileUtils.getOrCreateDownloadDir()
        val file = File(dir, fileName)

        val downloadInfo = downloadStatusHolder.getDownloadByKey(key)
        downloadInfo?.filePath = file.absolutePath

        // Create fetch request
        val request = o_2(address, file.absolutePath).apply {
            u(m_2.HIGH)
            t(l_2.ALL)
            h(b_2.REPLACE_EXISTING)
        }
        downloadInfo?.requestId = request.j()
        fetch.h(request, { logSuccess(it) }, { logError(downloadInfo, it) })
    }

    /** Fetch success lambda */
    private fun logSuccess(request: o_2) {
        a_2.a.a("Success")
    }

    suspend fun downloadUrl(url: String, callback: DownloadCallback, shouldEnqueue: Boolean = true) {
        val normalizedUrl = UrlUtils.normalizeUrl(url, true)
        download(normalizedUrl, callback, shouldEnqueue)
    }

    /**
     *  Enqueues download request.
     *  Creates or looks up the download status and adds the request to the fetch queue
     */
    fun enqueue(
        request: DownloadRequest,
        callback: DownloadCallback,
    ): DownloadInfo? {
        val key = request.key
        val fileName = request.fileName
        val mimeType = request.mimeType
        val address = request.url
        val userAgent = request.userAgent

        // Ignore HTML
        if (mimeType != null && HttpUtils.isHtmlMimeType(mimeType)) {
            callback.cancelled()
            return null
        }

        a_2.a.a("AddressString %s", address)

        val cookie = CookieManager.getInstance().getCookie(address)

        a_2.a.a("Cookies: %s", cookie)

        // A null key creates and registers a new status entry; otherwise the existing entry is
        // looked up, and an unknown key makes enqueue return null.
        val downloadInfo = if (key == null) {
            DownloadInfo(address).apply {
                downloadStatusHolder.putDownload(this)
                uuid
                a_2.a.a("Creating new download status for %s", address)
            }
        } else {
            downloadStatusHolder.getDownloadByKey(key)?.apply {
                if (isQueued) {
                    a_2.a.a("User cancelled, stop request")
                    // This returns from enqueue itself, so an entry already queued is handed back
                    // without scheduling it again.
                    return this
                }
            }
        } ?: return null

        if (!NetworkUtils.isNetworkAvailable(context)) {
            // cancel download if network is not available
            downloadInfo.error = -98
            callback.failed(-98)
            a_2.a.a("Download skipped, no connection")
            return downloadInfo
        }

        val headers = mutableListOf<Any>()
        cookie?.let { headers.add(B.d_2.a("Cookie", it)) }
        userAgent?.let { headers.add(B.d_2.a("User-Agent", it)) }

        // The file name is made unique in the download folder before the request is built.
        val uniquieFileName = FileUtils.getUniqueDownloadName(context, fileName)
        // scheduleDownload looks the entry up by this uuid, so a new entry must be registered with
        // putDownload before this call.
        scheduleDownload(address, downloadInfo.uuid, uniquieFileName)

        callback.pending(downloadInfo.uuid)
        a_2.a.a("Download pending")

        return downloadInfo
    }

    suspend fun download(url: String, callback: DownloadCallback, shouldEnqueue: Boolean = true) {
        val task = mimeTypeCallService.resolveMimeType(url, headers = null)

        task.onCancel {
            callback.cancelled()
        }.onError {
            callback.failed(it.errorCode)
        }.onComplete {
            val request = DownloadRequest.from(it)
            // Without enqueueing, the resolved request goes to the callback and nothing is
            // scheduled.
            if (shouldEnqueue) {
                enqueue(request, callback)
            } else {
                callback.ready(request)
            }
        }
    }
}
