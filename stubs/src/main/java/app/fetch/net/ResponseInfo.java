// Stand-in for the download library that the code calls as app.fetch (not served): the server's answer to a request.
package app.fetch.net;

public final class ResponseInfo {

    private ResponseInfo() {
    }

    public static final class Response {

        private final int code;

        public Response(int code) {
            this.code = code;
        }

        /** The HTTP status code. */
        public int getCode() {
            return code;
        }
    }
}
