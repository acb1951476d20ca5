/*
 * Maps numeric download error codes, both negative and 1000-range internal ones and HTTP statuses,
 * to string resource ids for user messages, and says which codes count as recoverable. Callers use
 * the shared mapper instance. Some codes also need the downloaded byte count, network state or
 * storage permission to choose between messages.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;

import app.downloader.HttpUtils;
import app.downloader.NetworkUtils;
import app.permissions.StoragePermissions;

import java.net.HttpURLConnection;

/**
 * Map internal and http error codes to user friendly error messages.
 */

public abstract class ErrorMessages {

    /**
     * Single shared instance, built through the marker constructor, which only delegates to the
     * private no-argument one.
     */
    public static final ErrorMessageMapper mapper = new ErrorMessageMapper(null);

    public static final class ErrorMessageMapper {

        // Kotlin companion constructor taking the default constructor marker
        public ErrorMessageMapper(DefaultConstructorMarker marker) {
            this();
        }

        private ErrorMessageMapper() {}

        public final boolean isRecoverable(int errorCode) {
            // Recoverable means code -99, code -98 or any status HttpUtils.isErrorStatus accepts.
            // Any other code, including the 1000-range ones, is not recoverable.
            return errorCode == -99 || errorCode == -98 || HttpUtils.isErrorStatus(errorCode);
        }

        public final int getErrorMessageRes(int errorCode, long downloadedBytes, Activity activity) {
            boolean hasStoragePermission;
            switch (errorCode) {

                case -99:
                    return R.string.download_error_internal;
                case -98:
                    // A byte count of 0 or below means nothing has arrived yet, so the message
                    // says the download never started rather than that processing failed.
                    if(downloadedBytes <= 0) {
                        return R.string.download_error_not_started;
                    }
                    return R.string.download_error_processing_data;

                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    return R.string.download_error_unauthorized;
                case HttpURLConnection.HTTP_FORBIDDEN:
                    return R.string.download_error_forbidden;
                case HttpURLConnection.HTTP_NOT_FOUND:
                    return R.string.download_error_not_found;
                case HttpURLConnection.HTTP_PROXY_AUTH:
                    return R.string.download_error_unauthorized;
                case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                    return R.string.download_error_request_timeout;

                case 1000:
                    // Connectivity is checked before the byte count, so with no network the
                    // no-connection message wins even after partial data.
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        return R.string.download_error_no_conn;
                    }
                    if(downloadedBytes > 0) {
                        return R.string.download_error_processing_data;
                    }
                    return R.string.download_error_not_started;
                case 1002:
                case 1004:
                case 1005:
                case 1006:
                    return R.string.download_error_no_conn;

                case 1001:
                case 1007:
                case 1008:
                case 1009:
                    // With permission granted the failure is reported as full storage; without it,
                    // as missing storage access.
                    hasStoragePermission = StoragePermissions.hasStoragePermission(activity);
                    if(hasStoragePermission) {
                        return R.string.download_error_storage_full;
                    }
                    return R.string.download_error_no_storage_access;

                default:
                    // Example: 503 falls here and gives the bad-gateway message, while 418 or any
                    // unlisted internal code gives no-connection.
                    if (errorCode >= 500 && errorCode < 600) {
                        return R.string.download_error_bad_gateway;
                    }
                    return R.string.download_error_no_conn;
            }
        }
    }
}
