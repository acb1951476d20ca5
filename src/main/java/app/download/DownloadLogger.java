/*
 * Routes the fetch library's logging calls to the shared Logger.printer. Error and warning calls
 * both log the message at debug level and pass the throwable to the printer's error method. Debug
 * messages go to info, and info messages go to debug. The enabled flag is set by the constructor
 * and by setEnabled.
 */
package app.download;

import app.fetch.net.FetchLogger;
import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadLogger implements FetchLogger {
    private boolean enabled;

    @Override
    public void setEnabled(boolean newEnabledValue) {
        enabled = newEnabledValue;
    }

    public DownloadLogger(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void error(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Logger.printer.debug(message);
        Logger.printer.error(throwable);
    }

    @Override
    public void warning(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Logger.printer.debug(message);
        Logger.printer.error(throwable);

    }

    @Override
    public void debug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.printer.info(message);
    }

    @Override
    public void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.printer.debug(message);
    }
}
