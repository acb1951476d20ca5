package app.download

/**
 * What becomes of a download request: resolved without being enqueued, started under a record
 * uuid, failed with an error code, or a web page to browse instead.
 */
interface DownloadRequestListener {
    fun onStatusChanged(request: DownloadRequest) {}

    fun onDownloadStarted(uuid: String)

    fun onErrorCode(code: Int)

    fun onAutoBrowse()
}
