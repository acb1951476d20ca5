/*
 * Formats messages with Java format patterns in the US locale and writes them to Android's log.
 * The static methods and the public printer share one LogPrinter, whose level methods each pick a
 * Log call.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/** The app's logger: every call writes to android.util.Log under one tag. */
public final class Logger {

    private static final String TAG = "Downloader";

    public static final LogPrinter printer = new LogPrinter();

    private Logger() { }

    public static void debug(String message, Object... args) {
        printer.debug(message, args);
    }

    public static void log(String message) {
        // Goes through debug with no arguments, so a '%' in the message is written as it stands.
        printer.debug(message);
    }

    public static final class LogPrinter {

        public void log(String message, Object... args) {
            debug(message, args);
        }

        public void debug(String message, Object... args) {
            Log.d(TAG, format(message, args));
        }

        public void info(String message, Object... args) {
            Log.i(TAG, format(message, args));
        }

        public void warn(String message, Object... args) {
            Log.w(TAG, format(message, args));
        }

        public void error(String message, Object... args) {
            Log.e(TAG, format(message, args));
        }

        public void error(Throwable throwable) {
            // A null message becomes the text "null", and the throwable is passed on so its stack
            // trace is logged.
            Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        }

        private static String format(String message, Object... args) {
            // With no arguments String.format is skipped, so a '%' in a plain message cannot make
            // it throw.
            return args.length == 0 ? message : String.format(Locale.US, message, args);
        }
    }
}
