// Stand-in for the download library that the code calls as app.fetch (not served): why a download failed.
package app.fetch;

import app.fetch.net.ResponseInfo;

public final class FetchError {

    public static final FetchError UNKNOWN = new FetchError(-1, null, null);
    public static final FetchError FILE_NOT_CREATED = new FetchError(1, null, null);
    public static final FetchError CONNECTION_TIMED_OUT = new FetchError(2, null, null);
    public static final FetchError UNKNOWN_HOST = new FetchError(3, null, null);
    public static final FetchError FILE_NOT_FOUND = new FetchError(4, null, null);
    public static final FetchError NO_NETWORK_CONNECTION = new FetchError(5, null, null);
    public static final FetchError FILE_ALLOCATION_FAILED = new FetchError(6, null, null);
    public static final FetchError REQUEST_NOT_SUCCESSFUL = new FetchError(7, null, null);

    private final int code;
    private final ResponseInfo.Response response;
    private final Throwable throwable;

    private FetchError(int code, ResponseInfo.Response response, Throwable throwable) {
        this.code = code;
        this.response = response;
        this.throwable = throwable;
    }

    /** This error's code with the response and cause of one failure. */
    FetchError with(ResponseInfo.Response response, Throwable throwable) {
        return new FetchError(code, response, throwable);
    }

    public int getCode() {
        return code;
    }

    /** The server's answer when it refused the request, else null. */
    public ResponseInfo.Response getResponse() {
        return response;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
