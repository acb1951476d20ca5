package app.download

import app.downloader.UrlUtils
import app.mimetype.MimeTypeResult

/**
 * One file to download. uuid names the download record it belongs to and is null for a new one;
 * the file name is guessed from the address, the disposition and the type unless given.
 */
data class DownloadRequest(
    val url: String,
    val uuid: String? = null,
    val contentDisposition: String? = null,
    val mimeType: String? = null,
    val fileName: String = UrlUtils.guessFileName(url, contentDisposition, mimeType),
    val userAgent: String? = null,
) {
    companion object {
        /** The request for what the server answered about an address. */
        fun from(result: MimeTypeResult) =
            DownloadRequest(result.url, null, result.contentDisposition, result.mimeType, userAgent = result.userAgent)
    }
}
