// Stand-in for the download library that the code calls as app.fetch (not served): one download request.
package app.fetch;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {

    private final String url;
    private final String filePath;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    /** Fixed by url and file, so a caller can know it before enqueueing. */
    public int getId() {
        return url.hashCode() * 31 + filePath.hashCode();
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    // Priority, network type and enqueue action are accepted and ignored: each request runs at once.
    public void setPriority(Priority priority) {
    }

    public void setNetworkType(NetworkType networkType) {
    }

    public void setEnqueueAction(EnqueueAction enqueueAction) {
    }

    String getUrl() {
        return url;
    }

    String getFilePath() {
        return filePath;
    }

    Map<String, String> getHeaders() {
        return headers;
    }
}
