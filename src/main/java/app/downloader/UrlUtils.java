package app.downloader;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import urls.UrlReplacer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import timber.log.Timber;

public abstract class UrlUtils {
    public static String normalizeUrl(String url, final boolean replaceLongUrl) {
        Timber.d("Entered checkUrlAndReplaceIfNecessary");
        if (url == null || url.isEmpty())
            return "";

        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file:///")) {
            if (!looksLikeSearch(url)) {
                url = "http://" + url;

            } else {
                try {
                    return "https://go.appsite.example/" + URLEncoder.encode(url, "utf-8");

                } catch (UnsupportedEncodingException e) {
                    Timber.e(e);
                    return "";
                }
            }
        }

        if (replaceLongUrl) {
            url = UrlReplacer.INSTANCE.replace(url);
        }
        return url;
    }

    private static final String[] PAGE_EXTENSIONS = { "php", "htm", "html" };

    /**
     * Returns the platform guess when the two agree ignoring case, when only it has an extension,
     * or when the extensions match; a php extension loses to any other extension. Example:
     * platform guess download.php against self guess app.apk returns app.apk. When the platform
     * guess has no extension the self guess wins, and when either guess is null or empty the other
     * is returned.
     */
    public static String guessFileName(String url, String contentDisposition, String mimeType) {
        String guess1 = URLUtil.guessFileName(url, contentDisposition, mimeType);
        String guess2 = guessNameFromUrl(url);
        Timber.d("URLUtils guess: %s", guess1);
        Timber.d("Self guess: %s", guess2);

        // A ".bin" guess is treated as an APK
        if (guess1 != null && guess1.endsWith(".bin")) {
            Timber.d("Replacing .bin with .apk in URLUtils filename guess");
            guess1 = guess1.substring(0, guess1.length() - 4) + ".apk";
            Timber.d("Updated URLUtils guess: %s", guess1);
        }

        if (guess1 != null && !guess1.isEmpty()
            && guess2 != null && !guess2.isEmpty()) {

            if (guess2.equalsIgnoreCase(guess1)) {
                return guess1;
            }

            String ext1 = FileUtils.getExtension(guess1);
            String ext2 = FileUtils.getExtension(guess2);

            if (ext1 != null && !ext1.isEmpty()) {
                if (ext2 == null || ext2.isEmpty()) {
                    return guess1;
                }
                if (ext2.equalsIgnoreCase(ext1)) {
                    return guess1;
                }

                boolean ext2Page = ext2.equalsIgnoreCase("php");
                boolean ext1Page = ext1.equalsIgnoreCase("php");

                if (ext2Page && !ext1Page) {
                    return guess1;
                } else if (!ext2Page && ext1Page) {
                    return guess2;
                }

                boolean ext2Apk = ext2.equalsIgnoreCase("apk");
                boolean ext1Apk = ext1.equalsIgnoreCase("apk");

                // Prefer the guess with an APK extension
                if (ext2Apk && !ext1Apk) {
                    return guess2;
                } else if (!ext2Apk && ext1Apk) {
                    return guess1;
                }

                // Otherwise prefer the self-guess
                return guess2;

            }
            return guess2;
        }

        return (guess1 == null || guess1.isEmpty()) ? guess2 : guess1;
    }

    /**
     * Requires a slash once the http or https scheme is removed, so a bare host yields null. The
     * fragment is cut before the query, then the last path segment is kept: a path ending
     * /dir/file.apk?x=1#top gives file.apk, and a trailing slash gives an empty string.
     */
    public static String guessNameFromUrl(String url) {
        String urlWithoutScheme = stripScheme(url);

        if(!urlWithoutScheme.contains("/"))
            return null;

        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // strip off the hash
        int hash = url.lastIndexOf('#');
        if (hash > 0) {
            url = url.substring(0, hash);
        }
        // strip off the query
        int query = url.lastIndexOf('?');
        if (query > 0) {
            url = url.substring(0, query);
        }
        // get the last segment of the URL if delimited by a slash
        int slash = url.lastIndexOf('/');
        if (slash >= 0) {
            url = url.substring(slash + 1);
        }
        return url;
    }

    /**
     * Determines whether a given address string looks like a traditional "web search" or not.
     *
     * Traditional URLs include phrases like "irs.gov" (periods and no spaces). Search strings
     * include "hamburger buns"
     *
     * @param address the address string
     * @return true if the address looks like a good web search
     */
    public static boolean looksLikeSearch(String address) {
        // Null or empty is not a search; a space always means search, and so does text with no
        // dot, such as a single word.
        if (address == null) {
            return false;
        }
        if (address.length() == 0) {
            return false;
        }
        if (address.contains(" ")) {
            return true;
        }
        if (!address.contains(".")) {
            return true;
        }
        return false;
    }

    public static boolean isWebUrl(String url) {
        // Matches the whole string against the platform's web URL pattern.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static String stripScheme(final String url) {
        if (url == null) return null;
        // replace removes every occurrence of these lowercase prefixes, not only a leading one.
        return url.replace("https://", "").replace("http://", "");
    }

    public static String stripWwwAndScheme(final String url) {
        if (url == null) return null;
        return url.replace("http://www.", "").replace("https://www.", "").replace("https://", "").replace("http://", "");
    }
}
