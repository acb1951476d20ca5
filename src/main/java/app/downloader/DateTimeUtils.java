/*
 * Caches date and time formatters; initFormats must run before formatDateTime, since both fields
 * start null.
 */
package app.downloader;

import android.content.Context;

import java.text.DateFormat;
import java.util.Locale;

public abstract class DateTimeUtils {
    private static DateFormat dateFormat;
    private static DateFormat timeFormat;

    /**
     * Joins the medium date and the time with one space; the long is boxed and read as epoch
     * milliseconds.
     */
    public static String formatDateTime(long time) {
        return dateFormat.format(time) + " " + timeFormat.format(time);
    }

    public static void initFormats(Context context) {
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        timeFormat = android.text.format.DateFormat.getTimeFormat(context);
    }
}
