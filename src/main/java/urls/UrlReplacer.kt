package urls

/**
 * The place where long URLs would be rewritten before loading. The app carries no rewrite table,
 * so every URL is returned as given.
 */
object UrlReplacer {
    fun replace(url: String): String {
        return url
    }
}
