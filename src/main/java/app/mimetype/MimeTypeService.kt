package app.mimetype

import app.downloader.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

/** What the server answered for an address: its final address (after redirects), type and disposition. */
data class MimeTypeResult(val url: String, val mimeType: String?, val contentDisposition: String?, val userAgent: String?)

data class MimeTypeError(val errorCode: Int)

/** The outcome of one lookup: a result, an error, or neither when the address serves a web page to browse. */
class MimeTypeTask(private val result: MimeTypeResult? = null, private val error: MimeTypeError? = null) {
    fun onCancel(action: () -> Unit): MimeTypeTask {
        if (result == null && error == null) action()
        return this
    }

    fun onError(action: (MimeTypeError) -> Unit): MimeTypeTask {
        error?.let(action)
        return this
    }

    fun onComplete(action: (MimeTypeResult) -> Unit): MimeTypeTask {
        result?.let(action)
        return this
    }
}

/**
 * Asks the server what an address serves before it is downloaded: a GET whose body is not read,
 * redirects followed. HTML means browse; HTTP 400 and up is an error with that code; an unknown
 * host is -99 and any other failure to connect -98.
 */
class MimeTypeService {
    suspend fun resolveMimeType(url: String, headers: Map<String, String>? = null): MimeTypeTask = withContext(Dispatchers.IO) {
        try {
            var address = URL(url)
            for (redirects in 0..MAX_REDIRECTS) {
                val connection = address.openConnection() as HttpURLConnection
                try {
                    connection.instanceFollowRedirects = false
                    connection.connectTimeout = TIMEOUT_MILLIS
                    connection.readTimeout = TIMEOUT_MILLIS
                    headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                    val code = connection.responseCode
                    val location = connection.getHeaderField("Location")
                    if (code in 300..399 && location != null && redirects < MAX_REDIRECTS) {
                        address = URL(address, location)
                        continue
                    }
                    if (HttpUtils.isErrorStatus(code)) {
                        return@withContext MimeTypeTask(error = MimeTypeError(code))
                    }
                    if (HttpUtils.isHtmlMimeType(connection.contentType)) {
                        return@withContext MimeTypeTask()
                    }
                    val userAgent = headers?.get("User-Agent") ?: System.getProperty("http.agent")
                    return@withContext MimeTypeTask(
                        MimeTypeResult(address.toString(), connection.contentType, connection.getHeaderField("Content-Disposition"), userAgent)
                    )
                } finally {
                    connection.disconnect()
                }
            }
            MimeTypeTask(error = MimeTypeError(-98))
        } catch (e: UnknownHostException) {
            MimeTypeTask(error = MimeTypeError(-99))
        } catch (e: IOException) {
            MimeTypeTask(error = MimeTypeError(-98))
        }
    }

    private companion object {
        const val MAX_REDIRECTS = 5
        const val TIMEOUT_MILLIS = 15_000
    }
}
