/*
 * Classifies HTTP responses by status code and content type.
 */
package app.downloader;

public abstract class HttpUtils {
    public static boolean isErrorStatus(final int statusCode) {
        return statusCode >= 400;
    }

    public static boolean isHtmlMimeType(final String mimeType) {
        // A prefix match, so a type carrying parameters such as a charset still counts.
        return mimeType != null && mimeType.startsWith("text/html");
    }
}
